/*
 * Dagger binding that builds FolioViewGestureDetector instances: attach asks the linker for the
 * Context and listener bindings, getDependencies reports them, and get constructs a detector from
 * their values. attach must run before get, because both fields stay null until then.
 */
package com.cylano.matchdayprog.folioview.gesture;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FolioViewGestureDetector$$InjectAdapter extends Binding<FolioViewGestureDetector> implements Provider<FolioViewGestureDetector> {
  private Binding<Context> context;
  private Binding<FolioViewGestureListener> listener;

  public FolioViewGestureDetector$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the class's @Singleton annotation.
    super("com.cylano.matchdayprog.folioview.gesture.FolioViewGestureDetector", "members/com.cylano.matchdayprog.folioview.gesture.FolioViewGestureDetector", true, FolioViewGestureDetector.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", FolioViewGestureDetector.class);
    listener = (Binding<FolioViewGestureListener>) linker.requestBinding("com.cylano.matchdayprog.folioview.gesture.FolioViewGestureListener", FolioViewGestureDetector.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> injectMembersDependencies) {
    dependencies.add(context);
    dependencies.add(listener);
  }

  @Override
  public FolioViewGestureDetector get() {
    // The constructor throws IllegalArgumentException if the listener binding yields null.
    return new FolioViewGestureDetector(context.get(), listener.get());
  }
}
