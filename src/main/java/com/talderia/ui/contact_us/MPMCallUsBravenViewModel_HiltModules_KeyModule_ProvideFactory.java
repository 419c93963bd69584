/*
 * Dagger factory for the view-model key string. get and the static provide both return
 * KeyModule.provide's value, and create hands out one shared instance held in InstanceHolder.
 */
package com.talderia.ui.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMCallUsBravenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMCallUsBravenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMCallUsBravenViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, so every create call returns this same
     * object.
     */
    private static final MPMCallUsBravenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMCallUsBravenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMCallUsBravenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
