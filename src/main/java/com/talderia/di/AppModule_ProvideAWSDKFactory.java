/*
 * Supplies an AWSDK to Dagger from an Android Context. get() reads the context from its one
 * provider and passes it to the static provideAWSDK, which asks AppModule.INSTANCE.provideAWSDK
 * for the object and applies Preconditions.b before returning it.
 */
package com.talderia.di;

import android.content.Context;

import com.taldavo.sdk.AWSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAWSDKFactory implements Factory<AWSDK> {
  private final Provider<Context> appContextProvider;

  @Override
  public AWSDK get() {
    // The context is read on every call, and no AWSDK is kept here.
    return provideAWSDK(appContextProvider.get());
  }

  public AppModule_ProvideAWSDKFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static AppModule_ProvideAWSDKFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideAWSDKFactory(appContextProvider);
  }

  public static AWSDK provideAWSDK(Context appContext) {
    AWSDK awsdk = AppModule.INSTANCE.provideAWSDK(appContext);
    Preconditions.b(awsdk);
    return awsdk;
  }
}
