/*
 * Fills the awsdk field of a CallDoctorNowFragment. injectMembers fetches an AWSDK from the
 * provider and hands it to the static injectAwsdk, which assigns the field directly.
 */
package com.talderia.ui.tele_medicine;

import com.taldavo.sdk.AWSDK;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallDoctorNowFragment_MembersInjector implements MembersInjector<CallDoctorNowFragment> {
  private final Provider<AWSDK> awsdkProvider;

  public CallDoctorNowFragment_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<CallDoctorNowFragment> create(Provider<AWSDK> awsdkProvider) {
    return new CallDoctorNowFragment_MembersInjector(awsdkProvider);
  }

  @Override
  public void injectMembers(CallDoctorNowFragment instance) {
    injectAwsdk(instance, awsdkProvider.get());
  }

  @InjectedFieldSignature("com.talderia.ui.tele_medicine.CallDoctorNowFragment.awsdk")
  public static void injectAwsdk(CallDoctorNowFragment instance, AWSDK awsdk) {
    // This is a plain field write, so the field must be reachable from this package, and whatever
    // the provider returns, null included, is stored as is.
    instance.awsdk = awsdk;
  }
}
