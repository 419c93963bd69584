/*
 * Builds MPMChoosePharmacyViewModel objects for Dagger. get reads an AWSDK from the stored
 * provider and passes it to newInstance, which calls the view model constructor. create wraps a
 * provider in a new factory.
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
public final class MPMChoosePharmacyViewModel_Factory implements Factory<MPMChoosePharmacyViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMChoosePharmacyViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMChoosePharmacyViewModel get() {
    // The provider is asked on every call, and newInstance always uses new, so each get returns a
    // separate view model built with whatever AWSDK the provider gives at that moment.
    return newInstance(awsdkProvider.get());
  }

  public static MPMChoosePharmacyViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMChoosePharmacyViewModel_Factory(awsdkProvider);
  }

  public static MPMChoosePharmacyViewModel newInstance(AWSDK awsdk) {
    return new MPMChoosePharmacyViewModel(awsdk);
  }
}
