/*
 * Supplies the OTP view model's key string to Dagger. Both get() and the static provide() read
 * KeyModule.provide() and pass the result through Preconditions.b before returning it, while
 * create() hands out one shared factory.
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
    "KotlinInternalInJava"
})
public final class MPMAuthLoginOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAuthLoginOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMAuthLoginOTPViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  // Class initialization runs once, on the first create() call, so every caller receives the same
  // stateless INSTANCE.
  private static final class InstanceHolder {
    private static final MPMAuthLoginOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAuthLoginOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
