/*
 * Wraps the MPMTermsOfUserViewModel key from KeyModule.provide as a Factory<String>. Having no
 * state, the factory is shared, and create returns the one instance held in InstanceHolder.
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
public final class MPMTermsOfUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMTermsOfUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built lazily, when InstanceHolder is first loaded by this call, and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMTermsOfUserViewModel_HiltModules.KeyModule.provide();
    // Both get and direct callers of provide pass the key through Preconditions.b first.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMTermsOfUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMTermsOfUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
