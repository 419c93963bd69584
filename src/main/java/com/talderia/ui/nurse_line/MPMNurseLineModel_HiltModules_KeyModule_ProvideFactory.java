/*
 * Dagger factory that supplies the nurse-line view-model key by delegating to KeyModule.provide.
 * get and the static provide follow the same path, and create returns a single shared instance
 * held in InstanceHolder.
 */
package com.talderia.ui.nurse_line;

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
public final class MPMNurseLineModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMNurseLineModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so generated component code can fetch the key without a factory instance.
  public static String provide() {
    String key = MPMNurseLineModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  // The shared factory is built on the first create call.
  private static final class InstanceHolder {
    private static final MPMNurseLineModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMNurseLineModel_HiltModules_KeyModule_ProvideFactory();
  }
}
