/*
 * Injects an AWSDK into a GetStartedFragment. injectMembers asks the provider for a value and
 * passes it to injectAwsdk, which sets the fragment's awsdk field.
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
public final class GetStartedFragment_MembersInjector implements MembersInjector<GetStartedFragment> {
  private final Provider<AWSDK> awsdkProvider;

  public GetStartedFragment_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<GetStartedFragment> create(Provider<AWSDK> awsdkProvider) {
    return new GetStartedFragment_MembersInjector(awsdkProvider);
  }

  @Override
  public void injectMembers(GetStartedFragment instance) {
    // The provider is queried on every call, so injecting twice may store a different AWSDK unless
    // the provider is scoped.
    injectAwsdk(instance, awsdkProvider.get());
  }

  @InjectedFieldSignature("com.talderia.ui.tele_medicine.GetStartedFragment.awsdk")
  public static void injectAwsdk(GetStartedFragment instance, AWSDK awsdk) {
    instance.awsdk = awsdk;
  }
}
