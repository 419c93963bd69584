/*
 * Builds MPMDoctorProfileViewModel objects for Dagger. get pulls an AWSDK from the stored provider
 * and gives it to newInstance, which runs the constructor. create wraps a given provider in a new
 * factory.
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
public final class MPMDoctorProfileViewModel_Factory implements Factory<MPMDoctorProfileViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMDoctorProfileViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMDoctorProfileViewModel get() {
    // Because the provider is queried on every call, each get returns a separate view model built
    // with the AWSDK the provider returns at that time.
    return newInstance(awsdkProvider.get());
  }

  public static MPMDoctorProfileViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMDoctorProfileViewModel_Factory(awsdkProvider);
  }

  public static MPMDoctorProfileViewModel newInstance(AWSDK awsdk) {
    return new MPMDoctorProfileViewModel(awsdk);
  }
}
