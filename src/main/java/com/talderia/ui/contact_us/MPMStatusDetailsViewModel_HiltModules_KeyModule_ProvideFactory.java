/*
 * Lets Dagger request the Hilt key for MPMStatusDetailsViewModel as a Factory<String>. get() and
 * the static provide() read the key from KeyModule and pass it to Preconditions.b. create() shares
 * the one InstanceHolder instance.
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
public final class MPMStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMStatusDetailsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * The nested class is initialized only when getInstance is first called, so INSTANCE is created
   * exactly once.
   */
  public static final class InstanceHolder {
    private static final MPMStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
