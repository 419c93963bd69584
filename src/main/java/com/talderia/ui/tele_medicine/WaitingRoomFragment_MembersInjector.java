/*
 * Fills a WaitingRoomFragment's awsdk field. injectMembers takes an AWSDK from the provider and
 * hands it to the static injectAwsdk, which performs the assignment.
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
public final class WaitingRoomFragment_MembersInjector implements MembersInjector<WaitingRoomFragment> {
  private final Provider<AWSDK> awsdkProvider;

  public WaitingRoomFragment_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<WaitingRoomFragment> create(Provider<AWSDK> awsdkProvider) {
    return new WaitingRoomFragment_MembersInjector(awsdkProvider);
  }

  @Override
  public void injectMembers(WaitingRoomFragment instance) {
    // The value is taken at injection time, not when this injector is built, so the provider is
    // consulted once per fragment that is injected.
    injectAwsdk(instance, awsdkProvider.get());
  }

  @InjectedFieldSignature("com.talderia.ui.tele_medicine.WaitingRoomFragment.awsdk")
  public static void injectAwsdk(WaitingRoomFragment instance, AWSDK awsdk) {
    instance.awsdk = awsdk;
  }
}
