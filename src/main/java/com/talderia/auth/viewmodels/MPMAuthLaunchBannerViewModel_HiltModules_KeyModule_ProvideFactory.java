/*
 * Exposes the launch-banner view-model key from KeyModule.provide as a Dagger Factory<String>. The
 * factory holds no state, so create returns one shared instance from InstanceHolder, and get and
 * provide both yield the same class-name string.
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
public final class MPMAuthLaunchBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAuthLaunchBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMAuthLaunchBannerViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.b before being returned; this method does not alter it.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMAuthLaunchBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAuthLaunchBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMAuthLaunchBannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
