/*
 * Dagger members-injection binding for LibraryApiMediator. attach resolves a binding for each of
 * eight service types plus the members binding of JsApiMediator, and getDependencies reports all
 * nine as members dependencies. injectMembers fills the eight service fields and then delegates to
 * the parent binding, so _threadUtils is set too. The null provide key means the graph never
 * constructs LibraryApiMediator; instances are created with new and injected from JsApiMediator's
 * constructor.
 */
package com.cylano.matchdayprog.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link com.cylano.matchdayprog.jsapi.LibraryApiMediator}.
 *
 */
public final class LibraryApiMediator$$InjectAdapter extends Binding<LibraryApiMediator>
		implements MembersInjector<LibraryApiMediator> {
	/**
	 * Each field holds the resolved binding for one service; attach fills it and injectMembers
	 * reads it.
	 */
	private Binding<AuthenticationApi> _authenticationApi;
	private Binding<LibraryApi> _libraryApi;
	private Binding<TransactionApi> _transactionApi;
	private Binding<DialogApi> _dialogApi;
	private Binding<DeviceApi> _deviceApi;
	private Binding<SettingsApi> _settingsApi;
	private Binding<ConfigurationApi> _configurationApi;
	private Binding<AnalyticsApi> _analyticsApi;
	private Binding<JsApiMediator> supertype;

	public LibraryApiMediator$$InjectAdapter() {
		super(null, "members/com.cylano.matchdayprog.jsapi.LibraryApiMediator", NOT_SINGLETON, LibraryApiMediator.class);
	}

	/**
	 * Attach the binding graph for the bindings.
	 *
	 * @param linker the Linker.
	 */
	@Override
	public void attach(Linker linker) {
		// Keys are fully qualified class names, so each one must match a binding the graph can
		// provide, such as LibraryApi's singleton binding.
		_authenticationApi = (Binding<AuthenticationApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.AuthenticationApi", LibraryApiMediator.class);
		_libraryApi = (Binding<LibraryApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.LibraryApi", LibraryApiMediator.class);
		_transactionApi = (Binding<TransactionApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.TransactionApi", LibraryApiMediator.class);
		_dialogApi = (Binding<DialogApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.DialogApi", LibraryApiMediator.class);
		_deviceApi = (Binding<DeviceApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.DeviceApi", LibraryApiMediator.class);
		_settingsApi = (Binding<SettingsApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.SettingsApi", LibraryApiMediator.class);
		_configurationApi = (Binding<ConfigurationApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.ConfigurationApi", LibraryApiMediator.class);
		_analyticsApi = (Binding<AnalyticsApi>)linker.requestBinding("com.cylano.matchdayprog.jsapi.AnalyticsApi", LibraryApiMediator.class);
		// The "members/" key requests field injection of the parent class rather than
		// construction.
		supertype = (Binding<JsApiMediator>)linker.requestBinding("members/com.cylano.matchdayprog.jsapi.JsApiMediator", LibraryApiMediator.class, false, true);
	}

	/**
	 * Reports the dependencies of this binding.
	 *
	 * @param getBindings the bindings needed to create an instance.
	 * @param injectMembersBindings the bindings needed to inject members.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Nothing goes into getBindings, since this binding never constructs the object.
		injectMembersBindings.add(_authenticationApi);
		injectMembersBindings.add(_libraryApi);
		injectMembersBindings.add(_transactionApi);
		injectMembersBindings.add(_dialogApi);
		injectMembersBindings.add(_deviceApi);
		injectMembersBindings.add(_settingsApi);
		injectMembersBindings.add(_configurationApi);
		injectMembersBindings.add(_analyticsApi);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Injects the various dependencies of {@code object}.
	 *
	 * @param object the object who's fields are to be injected.
	 */
	@Override
	public void injectMembers(LibraryApiMediator object) {
		// Each get() asks the service's binding for an instance; LibraryApi is bound as a
		// singleton, so every mediator receives the same object.
		object._authenticationApi = _authenticationApi.get();
		object._libraryApi = _libraryApi.get();
		object._transactionApi = _transactionApi.get();
		object._dialogApi = _dialogApi.get();
		object._deviceApi = _deviceApi.get();
		object._settingsApi = _settingsApi.get();
		object._configurationApi = _configurationApi.get();
		object._analyticsApi = _analyticsApi.get();
		// Runs last, after the subclass fields are set.
		supertype.injectMembers(object);
	}

}
