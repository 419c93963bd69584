/*
 * Builds MPMGetStartedViewModel objects for Dagger. get reads an AWSDK from the stored provider
 * and passes it to newInstance, which invokes the constructor. create wraps a given provider in a
 * new factory.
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
public final class MPMGetStartedViewModel_Factory implements Factory<MPMGetStartedViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMGetStartedViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMGetStartedViewModel get() {
    // The provider is read on each call, so every get yields a distinct view model and not a
    // cached one.
    return newInstance(awsdkProvider.get());
  }

  public static MPMGetStartedViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMGetStartedViewModel_Factory(awsdkProvider);
  }

  public static MPMGetStartedViewModel newInstance(AWSDK awsdk) {
    return new MPMGetStartedViewModel(awsdk);
  }
}
