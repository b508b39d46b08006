package com.cylano.matchdayprog.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of this type allows the Dagger Injector to inject instances of the {@code SharedPreferencesFactory}
 * type, as well as its associated {@code @Inject} constructor and fields.
 */
public final class SharedPreferencesFactory$$InjectAdapter extends Binding<SharedPreferencesFactory>
    implements Provider<SharedPreferencesFactory> {

  /**
   * Singleton provide binding. It has no attach or injectMembers because the class has no injected
   * fields.
   */
  public SharedPreferencesFactory$$InjectAdapter() {
    super("com.cylano.matchdayprog.utils.SharedPreferencesFactory", "members/com.cylano.matchdayprog.utils.SharedPreferencesFactory", true, SharedPreferencesFactory.class);
  }

  @Override
  public SharedPreferencesFactory get() {
    // A new instance each call; single-instance reuse relies on the singleton flag above.
    SharedPreferencesFactory result = new SharedPreferencesFactory();
    return result;
  }
}
