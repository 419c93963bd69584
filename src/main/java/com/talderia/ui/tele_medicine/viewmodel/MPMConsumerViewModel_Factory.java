/*
 * Builds MPMConsumerViewModel objects for Dagger. get takes an AWSDK from the stored provider and
 * hands it to newInstance, which calls the constructor. create wraps a given provider in a new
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
public final class MPMConsumerViewModel_Factory implements Factory<MPMConsumerViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMConsumerViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMConsumerViewModel get() {
    // The provider is asked again on every call, so two gets build two separate view models.
    return newInstance(awsdkProvider.get());
  }

  public static MPMConsumerViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMConsumerViewModel_Factory(awsdkProvider);
  }

  public static MPMConsumerViewModel newInstance(AWSDK awsdk) {
    return new MPMConsumerViewModel(awsdk);
  }
}
