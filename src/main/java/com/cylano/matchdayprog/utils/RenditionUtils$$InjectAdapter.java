/*
 * Lets a Dagger object graph build and fill RenditionUtils. attach looks up bindings for the three
 * injected dependencies, getDependencies reports them as field-injection needs, and get creates an
 * instance and runs injectMembers to copy each dependency into the object's package-visible
 * fields. attach must run before get or injectMembers, because the binding fields stay null until
 * it does.
 */
package com.cylano.matchdayprog.utils;

import com.cylano.matchdayprog.library.model.LibraryModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of this type allows the Dagger Injector to inject instances of the {@code RenditionUtils}
 * type, as well as its associated {@code @Inject} constructor and fields.
 */
public final class RenditionUtils$$InjectAdapter extends Binding<RenditionUtils>
    implements MembersInjector<RenditionUtils>, Provider<RenditionUtils> {
  private Binding<DeviceUtils> _deviceUtils;
  private Binding<LibraryModel> _libraryModel;
  private Binding<FolioDescriptorUtils> _folioDescriptorUtils;

  public RenditionUtils$$InjectAdapter() {
    // Registers the class under both its provide key and its members key; true marks the binding a
    // singleton, matching the class's @Singleton annotation.
    super("com.cylano.matchdayprog.utils.RenditionUtils", "members/com.cylano.matchdayprog.utils.RenditionUtils", true, RenditionUtils.class);
  }

  @Override
  public void attach(Linker linker) {
    // Passing RenditionUtils.class as the requester lets linking errors name the class that needed
    // the binding.
    _deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.DeviceUtils", RenditionUtils.class);
    _libraryModel = (Binding<LibraryModel>) linker.requestBinding("com.cylano.matchdayprog.library.model.LibraryModel", RenditionUtils.class);
    _folioDescriptorUtils = (Binding<FolioDescriptorUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.FolioDescriptorUtils", RenditionUtils.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are listed as members-injection dependencies rather than get dependencies because they
    // fill fields, not constructor arguments.
    injectMembersBindings.add(_deviceUtils);
    injectMembersBindings.add(_libraryModel);
    injectMembersBindings.add(_folioDescriptorUtils);
  }

  @Override
  public RenditionUtils get() {
    RenditionUtils result = new RenditionUtils();
    // Fields are set only after the no-argument constructor returns, so they are still null inside
    // that constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RenditionUtils object) {
    object._deviceUtils = _deviceUtils.get();
    object._libraryModel = _libraryModel.get();
    object._folioDescriptorUtils = _folioDescriptorUtils.get();
  }
}
