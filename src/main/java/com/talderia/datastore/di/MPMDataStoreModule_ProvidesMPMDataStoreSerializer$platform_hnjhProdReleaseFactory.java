/*
 * Supplies the Serializer<MPMDataStore> that MPMDataStoreModule builds. It takes the module
 * instance given at construction and defers get() to the static method at the bottom. No
 * serializer is kept here, so each get() calls the module method again.
 */
package com.talderia.datastore.di;

import androidx.datastore.core.Serializer;

import com.talderia.platform.datastore.MPMDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMDataStoreModule_ProvidesMPMDataStoreSerializer$platform_hnjhProdReleaseFactory implements Factory<Serializer<MPMDataStore>> {
  /**
   * The module instance is fixed when the factory is created and is used for every get() call.
   */
  private final MPMDataStoreModule module;

  public MPMDataStoreModule_ProvidesMPMDataStoreSerializer$platform_hnjhProdReleaseFactory(
      MPMDataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<MPMDataStore> get() {
    return providesMPMDataStoreSerializer$platform_hnjhProdRelease(module);
  }

  public static MPMDataStoreModule_ProvidesMPMDataStoreSerializer$platform_hnjhProdReleaseFactory create(
      MPMDataStoreModule module) {
    return new MPMDataStoreModule_ProvidesMPMDataStoreSerializer$platform_hnjhProdReleaseFactory(module);
  }

  public static Serializer<MPMDataStore> providesMPMDataStoreSerializer$platform_hnjhProdRelease(
      MPMDataStoreModule instance) {
    Serializer<MPMDataStore> serializer = instance.providesMPMDataStoreSerializer$platform_hnjhProdRelease();
    // The serializer passes through Preconditions.b, and then the same object the module produced
    // is returned.
    Preconditions.b(serializer);
    return serializer;
  }
}
