/*
 * Supplies the MPMChoosePharmacyViewModel key string to Dagger as a Factory<String>. Both get and
 * the static provide read KeyModule.provide, pass the result to Preconditions.b and return it. The
 * factory holds no state, so create returns the one shared instance kept in InstanceHolder.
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
public final class MPMChoosePharmacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMChoosePharmacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMChoosePharmacyViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when InstanceHolder is first initialized on the first
     * getInstance call, and every later create returns it.
     */
    private static final MPMChoosePharmacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMChoosePharmacyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMChoosePharmacyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
