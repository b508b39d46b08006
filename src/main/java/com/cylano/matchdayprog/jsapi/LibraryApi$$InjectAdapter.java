package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.library.model.LibraryModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for constructor injections of {@link com.cylano.matchdayprog.jsapi.LibraryApi},
 * and members injections for its supertypes.
 *
 */
public final class LibraryApi$$InjectAdapter extends Binding<LibraryApi>
		implements MembersInjector<LibraryApi>, Provider<LibraryApi> {
	private Binding<LibraryModel> libraryModel;
	private Binding<FolioApiService> supertype;

	public LibraryApi$$InjectAdapter() {
		super("com.cylano.matchdayprog.jsapi.LibraryApi", "members/com.cylano.matchdayprog.jsapi.LibraryApi", true, LibraryApi.class);
	}

	/**
	 * Attach the binding graph for the bindings.
	 *
	 * @param linker the Linker.
	 */
	@Override
	public void attach(Linker linker) {
		libraryModel = (Binding<LibraryModel>)linker.requestBinding("com.cylano.matchdayprog.library.model.LibraryModel", LibraryApi.class);
		supertype = (Binding<FolioApiService>)linker.requestBinding("members/com.cylano.matchdayprog.jsapi.FolioApiService", LibraryApi.class, false, true);
	}

	/**
	 * Reports the dependencies of this binding.
	 *
	 * @param getBindings the bindings needed to create an instance.
	 * @param injectMembersBindings the bindings needed to inject members.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		getBindings.add(libraryModel);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of {@link com.cylano.matchdayprog.jsapi.LibraryApi}.
	 *
	 * @return a fully-injected instance of {@link com.cylano.matchdayprog.jsapi.LibraryApi}.
	 */
	@Override
	public LibraryApi get() {
		LibraryApi result = new LibraryApi(libraryModel.get());
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the various dependencies of {@code object}.
	 *
	 * @param object the object who's fields are to be injected.
	 */
	@Override
	public void injectMembers(LibraryApi object) {
		supertype.injectMembers(object);
	}

}
