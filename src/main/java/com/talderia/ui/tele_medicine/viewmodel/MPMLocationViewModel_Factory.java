/*
 * Builds MPMLocationViewModel objects for Dagger. get takes an AWSDK from the stored provider and
 * passes it to newInstance, which calls the constructor. create wraps a given provider in a new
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
public final class MPMLocationViewModel_Factory implements Factory<MPMLocationViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMLocationViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMLocationViewModel get() {
    // Queries the provider each time, so two calls to get produce two separate view models.
    return newInstance(awsdkProvider.get());
  }

  public static MPMLocationViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMLocationViewModel_Factory(awsdkProvider);
  }

  public static MPMLocationViewModel newInstance(AWSDK awsdk) {
    return new MPMLocationViewModel(awsdk);
  }
}
