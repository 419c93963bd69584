/*
 * Factory that exposes the view-model key string from KeyModule.provide. create returns one shared
 * instance held in a nested holder class, so every caller gets the same factory object, and get
 * simply delegates to the static provide.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAdditionalCoverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAdditionalCoverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The key is fetched from the module on each call and passed through Preconditions.b before
    // being returned.
    String key = MPMAdditionalCoverageViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Java initialises this only when InstanceHolder is first used, which happens on the first
     * getInstance call through create.
     */
    private static final MPMAdditionalCoverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAdditionalCoverageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMAdditionalCoverageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
