/*
 * Supplies the MPMLocationViewModel key string to Dagger as a Factory<String>. Both get and the
 * static provide read KeyModule.provide, pass the result to Preconditions.b and return it. The
 * factory has no fields, so create returns one shared instance held in InstanceHolder.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMLocationViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Made once, when InstanceHolder is first initialized, and returned by every create call.
     */
    private static final MPMLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMLocationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
