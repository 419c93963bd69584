/*
 * Supplies the MPMMedicalInformationViewModel key string to Dagger as a Factory<String> by
 * delegating to KeyModule.provide. The factory holds no state, so create hands out one shared
 * instance instead of building a new one.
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
public final class MPMMedicalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMMedicalInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM builds INSTANCE once, when InstanceHolder is first loaded on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMMedicalInformationViewModel_HiltModules.KeyModule.provide();
    // Both get and direct callers of provide pass the key through Preconditions.b before it is
    // returned.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMMedicalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMMedicalInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
