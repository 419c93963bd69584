/*
 * Supplies the view model key string from KeyModule.provide() to Dagger as a Factory<String>. The
 * factory holds no state, so create() returns one shared instance from InstanceHolder, which the
 * JVM initializes on first access to that nested class.
 */
package com.talderia.root.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMRootNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMRootNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule, so the returned text is the class-name key it hard-codes.
    String key = MPMRootNavigationActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMRootNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMRootNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
