/*
 * A Dagger factory for the string key that the KeyModule of
 * MPMChangeAddressSettingsViewModel_HiltModules contributes. It has no state, so one shared
 * instance held in InstanceHolder serves every create() call. Both get() and the static provide()
 * return the same literal.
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
public final class MPMChangeAddressSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMChangeAddressSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MPMChangeAddressSettingsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first instance() call
     * and not when the outer factory class loads.
     */
    private static final MPMChangeAddressSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMChangeAddressSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMChangeAddressSettingsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
