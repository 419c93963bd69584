/*
 * Wraps KeyModule.provide for the MFA authentication view model as a Dagger Factory<String>. With
 * no state to hold, create always returns the one InstanceHolder instance, and get delegates to
 * provide, which returns the class-name key.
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
public final class MPMAuthLoginMFAAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAuthLoginMFAAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMAuthLoginMFAAuthenticationViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.b unchanged before it is returned to Dagger.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMAuthLoginMFAAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAuthLoginMFAAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMAuthLoginMFAAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
