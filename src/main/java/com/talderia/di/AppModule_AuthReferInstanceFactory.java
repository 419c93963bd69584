/*
 * Produces IMPMAuthReferService from an OkHttpClient and an IMPMVariant by calling
 * AppModule.INSTANCE. The factory holds only the two providers and keeps no module field of its
 * own.
 */
package com.talderia.di;

import com.talderia.api.IMPMAuthReferService;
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
public final class AppModule_AuthReferInstanceFactory implements Factory<IMPMAuthReferService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_AuthReferInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMAuthReferService get() {
    // Each call pulls a fresh value from both providers and goes through the static method. Any
    // sharing of the client or variant comes from the providers.
    return authReferInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_AuthReferInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_AuthReferInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMAuthReferService authReferInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMAuthReferService service = AppModule.INSTANCE.authReferInstance(client, variant);
    // The result passes through Preconditions.b and is then returned as the module gave it.
    Preconditions.b(service);
    return service;
  }
}
