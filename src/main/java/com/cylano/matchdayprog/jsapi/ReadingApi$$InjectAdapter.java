package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.folioview.model.FolioViewModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for constructor injections of {@link com.cylano.matchdayprog.jsapi.ReadingApi},
 * and members injections for its supertypes.
 *
 */
public final class ReadingApi$$InjectAdapter extends Binding<ReadingApi>
		implements MembersInjector<ReadingApi>, Provider<ReadingApi> {
	private Binding<FolioViewModel> folioViewModel;
	private Binding<FolioApiService> supertype;

	public ReadingApi$$InjectAdapter() {
		super("com.cylano.matchdayprog.jsapi.ReadingApi", "members/com.cylano.matchdayprog.jsapi.ReadingApi", true, ReadingApi.class);
	}

	/**
	 * Attach the binding graph for the bindings.
	 *
	 * @param linker the Linker.
	 */
	@Override
	public void attach(Linker linker) {
		folioViewModel = (Binding<FolioViewModel>)linker.requestBinding("com.cylano.matchdayprog.folioview.model.FolioViewModel", ReadingApi.class);
		supertype = (Binding<FolioApiService>)linker.requestBinding("members/com.cylano.matchdayprog.jsapi.FolioApiService", ReadingApi.class, false, true);
	}

	/**
	 * Reports the dependencies of this binding.
	 *
	 * @param getBindings the bindings needed to create an instance.
	 * @param injectMembersBindings the bindings needed to inject members.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		getBindings.add(folioViewModel);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of {@link com.cylano.matchdayprog.jsapi.ReadingApi}.
	 *
	 * @return a fully-injected instance of {@link com.cylano.matchdayprog.jsapi.ReadingApi}.
	 */
	@Override
	public ReadingApi get() {
		ReadingApi result = new ReadingApi(folioViewModel.get());
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the various dependencies of {@code object}.
	 *
	 * @param object the object who's fields are to be injected.
	 */
	@Override
	public void injectMembers(ReadingApi object) {
		supertype.injectMembers(object);
	}

}
