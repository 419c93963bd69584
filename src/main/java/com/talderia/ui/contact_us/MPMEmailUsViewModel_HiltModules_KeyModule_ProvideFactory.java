/*
 * Wraps the KeyModule string for MPMEmailUsViewModel in a stateless Factory<String>. create()
 * always returns the one shared instance from InstanceHolder, and get() delegates to the static
 * provide().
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
public final class MPMEmailUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMEmailUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reads the key from KeyModule on each call and passes it to Preconditions.b, then returns that
   * same reference.
   */
  public static String provide() {
    String key = MPMEmailUsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMEmailUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMEmailUsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMEmailUsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
