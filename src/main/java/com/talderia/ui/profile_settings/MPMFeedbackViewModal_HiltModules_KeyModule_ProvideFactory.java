/*
 * A Dagger factory that hands out the MPMFeedbackViewModal key string from
 * MPMFeedbackViewModal_HiltModules.KeyModule. It is stateless, so create() returns a single shared
 * instance.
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
public final class MPMFeedbackViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMFeedbackViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MPMFeedbackViewModal_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialization-on-demand holder: INSTANCE is built the first time instance() is called, and
     * JVM class initialization runs that only once.
     */
    private static final MPMFeedbackViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMFeedbackViewModal_HiltModules_KeyModule_ProvideFactory();

    public static MPMFeedbackViewModal_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
