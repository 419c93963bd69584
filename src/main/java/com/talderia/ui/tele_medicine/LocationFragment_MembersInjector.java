/*
 * Supplies a LocationFragment with its AWSDK. injectMembers reads the provider once per call and
 * passes the result to injectAwsdk, which writes the awsdk field.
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
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<AWSDK> awsdkProvider;

  public LocationFragment_MembersInjector(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  public static MembersInjector<LocationFragment> create(Provider<AWSDK> awsdkProvider) {
    return new LocationFragment_MembersInjector(awsdkProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    injectAwsdk(instance, awsdkProvider.get());
  }

  @InjectedFieldSignature("com.talderia.ui.tele_medicine.LocationFragment.awsdk")
  public static void injectAwsdk(LocationFragment instance, AWSDK awsdk) {
    // The field is written directly, so it must stay visible from this package and cannot be
    // private.
    instance.awsdk = awsdk;
  }
}
