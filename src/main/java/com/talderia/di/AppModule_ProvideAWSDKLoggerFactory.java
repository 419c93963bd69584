/*
 * Supplies an AWSDKLogger to the dependency graph. It takes a Context from the injected provider
 * and hands it to AppModule.INSTANCE.provideAWSDKLogger. Constructing the factory through create
 * or the constructor only stores the provider; no Context is read until get runs.
 */
package com.talderia.di;

import android.content.Context;

import com.taldavo.sdk.logging.AWSDKLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAWSDKLoggerFactory implements Factory<AWSDKLogger> {
  /**
   * Read again on every get call, because the factory keeps no logger of its own between calls.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideAWSDKLoggerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static AppModule_ProvideAWSDKLoggerFactory create(Provider<Context> provider) {
    return new AppModule_ProvideAWSDKLoggerFactory(provider);
  }

  /**
   * Callable without a factory instance. The module's result is passed to Preconditions.b before
   * being returned.
   */
  public static AWSDKLogger provideAWSDKLogger(Context context) {
    AWSDKLogger logger = AppModule.INSTANCE.provideAWSDKLogger(context);
    Preconditions.b(logger);
    return logger;
  }

  @Override
  public AWSDKLogger get() {
    return provideAWSDKLogger(this.appContextProvider.get());
  }
}
