/*
 * Wraps KeyModule.provide for the MFA view model as a Dagger Factory<String>. Because it holds no
 * state, create returns the one InstanceHolder instance, and get simply calls provide for the
 * class-name key.
 */
package com.talderia.auth.viewmodels;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MPMAuthLoginMFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAuthLoginMFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMAuthLoginMFAViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.b and is returned unchanged.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMAuthLoginMFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAuthLoginMFAViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMAuthLoginMFAViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
