/*
 * Provides an IMPMWellnessService built by AppModule.INSTANCE.WellnessService from an OkHttpClient
 * and an IMPMVariant. Each get() call resolves both providers and calls the helper, which asks the
 * module afresh, so the factory itself holds no service. Code with plain values can call
 * WellnessService directly.
 */
package com.talderia.di;

import com.talderia.api.IMPMWellnessService;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_WellnessServiceFactory implements Factory<IMPMWellnessService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_WellnessServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMWellnessService get() {
    // The client is read first, then the variant, in the same order as the helper's parameters.
    return WellnessService(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_WellnessServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_WellnessServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMWellnessService WellnessService(OkHttpClient client, IMPMVariant variant) {
    // A null from the module raises a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.WellnessService(client, variant));
  }
}
