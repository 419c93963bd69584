/*
 * Creates MPMProvidersViewModel instances for Dagger. Each get call pulls a fresh AWSDK from the
 * stored provider and passes it to newInstance, which calls the ViewModel constructor. Callers
 * that already hold an AWSDK can use newInstance themselves.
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
public final class MPMProvidersViewModel_Factory implements Factory<MPMProvidersViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMProvidersViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMProvidersViewModel get() {
    // No instance is cached, so repeated calls return distinct ViewModels.
    return newInstance(awsdkProvider.get());
  }

  public static MPMProvidersViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMProvidersViewModel_Factory(awsdkProvider);
  }

  public static MPMProvidersViewModel newInstance(AWSDK awsdk) {
    return new MPMProvidersViewModel(awsdk);
  }
}
