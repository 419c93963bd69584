/*
 * Supplies the MPMMailAddressViewModel key string to Dagger by delegating to
 * MPMMailAddressViewModel_HiltModules.KeyModule.provide(). The factory is stateless, so get() and
 * the static provide() give the same value, and create() always returns one shared instance.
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
public final class MPMMailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMMailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static, so callers that need only the value can skip creating or looking up the factory.
   */
  public static String provide() {
    String key = MPMMailAddressViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMMailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMMailAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMMailAddressViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
