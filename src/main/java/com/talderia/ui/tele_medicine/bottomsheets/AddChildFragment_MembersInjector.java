/*
 * Fills AddChildFragment's awsdk field from a Provider of AWSDK. create wraps a provider in a new
 * injector, and injectMembers asks that provider for a value on each call before assigning it
 * through injectAwsdk.
 */
package com.talderia.ui.tele_medicine.bottomsheets;

import com.taldavo.sdk.AWSDK;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  private final Provider<AWSDK> awsdkProvider;

  public AddChildFragment_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<AddChildFragment> create(Provider<AWSDK> provider) {
    return new AddChildFragment_MembersInjector(provider);
  }

  /**
   * Writes the field directly, so awsdk must be reachable from this package and cannot be private.
   */
  @InjectedFieldSignature
  public static void injectAwsdk(AddChildFragment fragment, AWSDK awsdk) {
    fragment.awsdk = awsdk;
  }

  public void injectMembers(AddChildFragment fragment) {
    injectAwsdk(fragment, this.awsdkProvider.get());
  }
}
