/*
 * Dagger factory for the view-model key string, fetched from KeyModule.provide on every get or
 * provide call; with no state to hold, create returns one shared instance kept in InstanceHolder.
 */
package com.talderia.ui.behavioral_health;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbleToBehavioralHealthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AbleToBehavioralHealthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AbleToBehavioralHealthViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * The shared instance is built when InstanceHolder is initialized, which by Java class-loading
   * rules happens on the first getInstance call, not when the factory class loads.
   */
  public static final class InstanceHolder {
    private static final AbleToBehavioralHealthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbleToBehavioralHealthViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AbleToBehavioralHealthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
