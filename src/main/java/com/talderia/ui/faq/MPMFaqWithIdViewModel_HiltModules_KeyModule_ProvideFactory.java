/*
 * Serves the MPMFaqWithIdViewModel key string as a Dagger Factory<String>. create hands out the
 * single instance held in InstanceHolder. Both get and the static provide take the string from
 * MPMFaqWithIdViewModel_HiltModules.KeyModule.provide.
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
public final class MPMFaqWithIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMFaqWithIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object. The factory holds no state, so sharing one instance is
    // enough.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMFaqWithIdViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  // By Java class initialization rules, INSTANCE is built on the first call to getInstance.
  public static final class InstanceHolder {
    private static final MPMFaqWithIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMFaqWithIdViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMFaqWithIdViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
