/*
 * Exposes the MPMFaqViewModel key string as a Dagger Factory<String>. create returns the single
 * instance kept by InstanceHolder. Both get and the static provide read the string from
 * MPMFaqViewModel_HiltModules.KeyModule.provide.
 */
package com.talderia.ui.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPMFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call. The factory keeps no state, so one instance serves
    // all users.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMFaqViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  // By Java class initialization rules, INSTANCE is created the first time getInstance is called.
  public static final class InstanceHolder {
    private static final MPMFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMFaqViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMFaqViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
