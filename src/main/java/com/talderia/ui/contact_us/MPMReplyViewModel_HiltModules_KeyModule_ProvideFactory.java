/*
 * Provides the Hilt key for MPMReplyViewModel as a Factory<String>. create() returns the single
 * InstanceHolder instance. get() defers to the static provide(), which reads KeyModule and passes
 * the string to Preconditions.b.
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
public final class MPMReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * No state is needed because the key is a constant returned by KeyModule.
   */
  @Override
  public String get() {
    return provide();
  }

  public static MPMReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMReplyViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMReplyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMReplyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
