/*
 * A Dagger factory that returns the MPMProfileSettingViewModel key from
 * MPMProfileSettingViewModel_HiltModules.KeyModule. It has no state of its own, so only one
 * instance exists, held by InstanceHolder and returned by create().
 */
package com.talderia.ui.profile_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared holder instance rather than allocating, so repeated create() calls yield
   * the same object.
   */
  public static MPMProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MPMProfileSettingViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
