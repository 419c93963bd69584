/*
 * Dagger factory that supplies the prescriptions view-model key by calling KeyModule.provide. get
 * uses the same static path, and create returns one lazily built shared instance.
 */
package com.talderia.ui.prescriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPMPrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMPrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so generated component code can read the key without holding a factory.
  public static String provide() {
    String key = MPMPrescriptionsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final MPMPrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMPrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
