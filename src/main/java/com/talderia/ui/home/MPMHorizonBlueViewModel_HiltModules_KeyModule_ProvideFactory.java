/*
 * Supplies the MPMHorizonBlueViewModel class name key as a Factory<String> by delegating to
 * KeyModule.provide. One shared factory instance is held in a holder class.
 */
package com.talderia.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHorizonBlueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMHorizonBlueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fetches the key, passes it to Preconditions.b, then returns the same string.
    String key = MPMHorizonBlueViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so every create call returns this one object.
     */
    private static final MPMHorizonBlueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMHorizonBlueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
