/*
 * Builds MPMMedicalInformationViewModel objects for Dagger. get takes an AWSDK from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a given provider
 * in a new factory. This differs from the getter view model's factory, which takes no AWSDK and is
 * shared.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import com.taldavo.sdk.AWSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMedicalInformationViewModel_Factory implements Factory<MPMMedicalInformationViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMMedicalInformationViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMMedicalInformationViewModel get() {
    // The provider is asked on every call and newInstance always uses new, so each get builds a
    // separate view model with the AWSDK the provider returns at that moment.
    return newInstance(awsdkProvider.get());
  }

  public static MPMMedicalInformationViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMMedicalInformationViewModel_Factory(awsdkProvider);
  }

  public static MPMMedicalInformationViewModel newInstance(AWSDK awsdk) {
    return new MPMMedicalInformationViewModel(awsdk);
  }
}
