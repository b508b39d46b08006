package com.cylano.matchdayprog.utils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of this type allows the Dagger Injector to inject instances of the {@code StorageLocation}
 * type, as well as its associated {@code @Inject} constructor and fields.
 */
public final class StorageLocation$$InjectAdapter extends Binding<StorageLocation>
    implements MembersInjector<StorageLocation> {
  private Binding<StorageUtils> _storageUtils;
  private Binding<FileUtils> _fileUtils;

  public StorageLocation$$InjectAdapter() {
    // No provide key and not singleton: the graph cannot construct a StorageLocation, it only
    // fills the fields of one passed to inject.
    super(null, "members/com.cylano.matchdayprog.utils.StorageLocation", false, StorageLocation.class);
  }

  @Override
  public void attach(Linker linker) {
    // _storageUtils is injected even though StorageLocation itself only reads _fileUtils.
    _storageUtils = (Binding<StorageUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.StorageUtils", StorageLocation.class);
    _fileUtils = (Binding<FileUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.FileUtils", StorageLocation.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_storageUtils);
    injectMembersBindings.add(_fileUtils);
  }

  @Override
  public void injectMembers(StorageLocation object) {
    // Called from the constructors' inject(this), before any field is read.
    object._storageUtils = _storageUtils.get();
    object._fileUtils = _fileUtils.get();
  }
}
