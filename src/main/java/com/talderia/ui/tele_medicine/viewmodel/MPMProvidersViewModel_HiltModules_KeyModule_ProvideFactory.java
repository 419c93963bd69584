/*
 * Wraps KeyModule.provide for MPMProvidersViewModel as a Factory<String>. The factory keeps no
 * state, so create returns a single shared instance held in InstanceHolder.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMProvidersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first call here, so the one instance is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMProvidersViewModel_HiltModules.KeyModule.provide();
    // Every route to the key, through get or through provide, passes it to Preconditions.b first.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMProvidersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
