/*
 * Exposes the login view model's key to Dagger. get() delegates to the static provide(), which
 * fetches the string from KeyModule.provide() and passes it through Preconditions.b before
 * returning it.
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
public final class MPMAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMAuthLoginViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  // Class initialization creates INSTANCE once, on the first create() call, so all callers share
  // one stateless factory.
  private static final class InstanceHolder {
    private static final MPMAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
