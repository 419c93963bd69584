/*
 * Produces MPMScheduleAppointmentViewModel objects for Dagger from an AWSDK provider. get fetches
 * an AWSDK from the provider on every call and hands it to newInstance, so each call constructs a
 * separate ViewModel. newInstance also serves callers that supply the AWSDK themselves.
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
public final class MPMScheduleAppointmentViewModel_Factory implements Factory<MPMScheduleAppointmentViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMScheduleAppointmentViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMScheduleAppointmentViewModel get() {
    return newInstance(awsdkProvider.get());
  }

  /**
   * Stores the provider without calling it; AWSDK is first requested when get runs.
   */
  public static MPMScheduleAppointmentViewModel_Factory create(Provider<AWSDK> awsdkProvider) {
    return new MPMScheduleAppointmentViewModel_Factory(awsdkProvider);
  }

  public static MPMScheduleAppointmentViewModel newInstance(AWSDK awsdk) {
    return new MPMScheduleAppointmentViewModel(awsdk);
  }
}
