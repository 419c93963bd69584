/*
 * Serves the MPMTelemedicineViewModel key string as a Factory<String> that delegates to
 * KeyModule.provide. Because the factory is stateless, create returns one shared instance kept in
 * InstanceHolder.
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
public final class MPMTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder on this first access, so INSTANCE is built once and then
    // reused.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMTelemedicineViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.b before returning, on the get path and on direct provide
    // calls alike.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
