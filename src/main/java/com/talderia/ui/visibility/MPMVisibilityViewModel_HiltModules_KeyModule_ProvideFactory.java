/*
 * Returns the visibility view model's String key from KeyModule.provide(), after passing it to
 * Preconditions.b; get() is a thin instance wrapper over the static provide().
 */
package com.talderia.ui.visibility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMVisibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * No new factory is made here; the one held by InstanceHolder is reused, created once when that
   * holder class is first initialized.
   */
  public static MPMVisibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMVisibilityViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMVisibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMVisibilityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
