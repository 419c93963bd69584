/*
 * Supplies MPMWaitingRoomViewModel instances to Dagger. get requests an AWSDK from the stored
 * provider on each call and passes it to newInstance, so repeated calls return separate
 * ViewModels. newInstance can also be called directly with an existing AWSDK.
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
public final class MPMWaitingRoomViewModel_Factory implements Factory<MPMWaitingRoomViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMWaitingRoomViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMWaitingRoomViewModel get() {
    return newInstance(awsdkProvider.get());
  }

  /**
   * Only stores the provider; the AWSDK is fetched later, inside get.
   */
  public static MPMWaitingRoomViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMWaitingRoomViewModel_Factory(awsdkProvider);
  }

  public static MPMWaitingRoomViewModel newInstance(AWSDK awsdk) {
    return new MPMWaitingRoomViewModel(awsdk);
  }
}
