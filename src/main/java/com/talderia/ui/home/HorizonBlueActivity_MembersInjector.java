/*
 * Injects the AWSDK field of a HorizonBlueActivity. injectMembers takes a value from the provider
 * at injection time and writes it straight into the activity's awsdk field.
 */
package com.talderia.ui.home;

import com.taldavo.sdk.AWSDK;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HorizonBlueActivity_MembersInjector implements MembersInjector<HorizonBlueActivity> {
  private final Provider<AWSDK> awsdkProvider;

  public HorizonBlueActivity_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<HorizonBlueActivity> create(Provider<AWSDK> awsdkProvider) {
    return new HorizonBlueActivity_MembersInjector(awsdkProvider);
  }

  @Override
  public void injectMembers(HorizonBlueActivity instance) {
    // The provider is read on each call, so whether activities share one AWSDK depends on how the
    // provider is bound.
    injectAwsdk(instance, awsdkProvider.get());
  }

  @InjectedFieldSignature("com.talderia.ui.home.HorizonBlueActivity.awsdk")
  public static void injectAwsdk(HorizonBlueActivity instance, AWSDK awsdk) {
    instance.awsdk = awsdk;
  }
}
