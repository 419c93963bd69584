/*
 * Exposes KeyModule.provide as a Factory<String>, returning the view model's class name key
 * through one shared factory instance.
 */
package com.talderia.ui.health_smart_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMBravenHealthSmartCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMBravenHealthSmartCardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to the module method, hands the key to Preconditions.b, then returns the same
    // string unchanged.
    String key = MPMBravenHealthSmartCardViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * The single INSTANCE is created when create first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final MPMBravenHealthSmartCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMBravenHealthSmartCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
