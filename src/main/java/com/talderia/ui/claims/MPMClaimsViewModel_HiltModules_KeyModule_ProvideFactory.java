/*
 * Supplies the MPMClaimsViewModel key string as a Dagger Factory: get and provide both delegate to
 * KeyModule.provide, and create always returns the one shared instance held in InstanceHolder.
 */
package com.talderia.ui.claims;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMClaimsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMClaimsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMClaimsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  /**
   * The nested holder defers building INSTANCE until getInstance is first called, and class
   * initialization makes that happen once, so create hands out a single factory without explicit
   * locking.
   */
  public static final class InstanceHolder {
    private static final MPMClaimsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMClaimsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMClaimsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
