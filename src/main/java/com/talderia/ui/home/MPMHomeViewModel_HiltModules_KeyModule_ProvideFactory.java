/*
 * Wraps MPMHomeViewModel_HiltModules.KeyModule.provide in a Factory<String>, so the view model's
 * class name key can be supplied on demand from one shared factory.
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
public final class MPMHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is fetched from the module, passed to Preconditions.b, and returned as is.
    String key = MPMHomeViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * INSTANCE is built when create first loads the holder class, and every later call gets this
   * same object.
   */
  public static final class InstanceHolder {
    private static final MPMHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
