package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link com.cylano.matchdayprog.jsapi.JsApiMediator}.
 *
 */
public final class JsApiMediator$$InjectAdapter extends Binding<JsApiMediator>
		implements MembersInjector<JsApiMediator> {
	private Binding<ThreadUtils> _threadUtils;



	public JsApiMediator$$InjectAdapter() {
		super(null, "members/com.cylano.matchdayprog.jsapi.JsApiMediator", NOT_SINGLETON, JsApiMediator.class);
	}

	/**
	 * Attach the binding graph for the bindings.
	 *
	 * @param linker the Linker.
	 */
	@Override
	public void attach(Linker linker) {
		_threadUtils = (Binding<ThreadUtils>)linker.requestBinding("com.cylano.matchdayprog.utils.concurrent.ThreadUtils", JsApiMediator.class);
	}

	/**
	 * Reports the dependencies of this binding.
	 *
	 * @param getBindings the bindings needed to create an instance.
	 * @param injectMembersBindings the bindings needed to inject members.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(_threadUtils);
	}

	/**
	 * Injects the various dependencies of {@code object}.
	 *
	 * @param object the object who's fields are to be injected.
	 */
	@Override
	public void injectMembers(JsApiMediator object) {
		object._threadUtils = _threadUtils.get();
	}

}
