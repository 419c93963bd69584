/*
 * Sets the awsdk field of a LandingPageFragment. injectMembers takes an AWSDK from the provider
 * and delegates to injectAwsdk, which can also be called alone with a chosen instance.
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
public final class LandingPageFragment_MembersInjector implements MembersInjector<LandingPageFragment> {
  private final Provider<AWSDK> awsdkProvider;

  public LandingPageFragment_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<LandingPageFragment> create(Provider<AWSDK> awsdkProvider) {
    return new LandingPageFragment_MembersInjector(awsdkProvider);
  }

  @Override
  public void injectMembers(LandingPageFragment instance) {
    injectAwsdk(instance, awsdkProvider.get());
  }

  @InjectedFieldSignature("com.talderia.ui.tele_medicine.LandingPageFragment.awsdk")
  public static void injectAwsdk(LandingPageFragment instance, AWSDK awsdk) {
    // Direct assignment with no checks, so any earlier value in the field is overwritten by each
    // injection.
    instance.awsdk = awsdk;
  }
}
