/*
 * Provides the MPMMedicalInformationGetterViewModel key string to Dagger as a Factory<String>.
 * Both get and the static provide call KeyModule.provide, pass the result through Preconditions.b
 * and return it. The factory keeps no state, so create hands out the single instance stored in
 * InstanceHolder.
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
public final class MPMMedicalInformationGetterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMMedicalInformationGetterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMMedicalInformationGetterViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first initialized, and every create call
     * returns the same object.
     */
    private static final MPMMedicalInformationGetterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMMedicalInformationGetterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMMedicalInformationGetterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
