package com.cylano.matchdayprog.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of this type allows the Dagger Injector to inject instances of the {@code StorageLocationFactory}
 * type, as well as its associated {@code @Inject} constructor and fields.
 */
public final class StorageLocationFactory$$InjectAdapter extends Binding<StorageLocationFactory>
    implements Provider<StorageLocationFactory> {

  public StorageLocationFactory$$InjectAdapter() {
    // Singleton provide binding with no injected fields, so there are no attach or injectMembers
    // methods.
    super("com.cylano.matchdayprog.utils.StorageLocationFactory", "members/com.cylano.matchdayprog.utils.StorageLocationFactory", true, StorageLocationFactory.class);
  }

  @Override
  public StorageLocationFactory get() {
    // A new instance each call; reuse comes from the singleton flag.
    StorageLocationFactory result = new StorageLocationFactory();
    return result;
  }
}
