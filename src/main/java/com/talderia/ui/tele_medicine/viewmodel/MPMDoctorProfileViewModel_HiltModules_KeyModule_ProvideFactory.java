/*
 * Provides the MPMDoctorProfileViewModel key string to Dagger as a Factory<String>. Both get and
 * the static provide take KeyModule.provide's result, pass it to Preconditions.b and return it.
 * With no state to hold, create always returns the single instance in InstanceHolder.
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
public final class MPMDoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMDoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMDoctorProfileViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is initialized, and shared by every later create
     * call.
     */
    private static final MPMDoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMDoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMDoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
