/*
 * Supplies IMPMClaimsService by calling AppModule.INSTANCE.claimsServiceInstance with an
 * OkHttpClient and an IMPMVariant. The factory holds only the two providers.
 */
package com.talderia.di;

import com.talderia.api.IMPMClaimsService;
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
public final class AppModule_ClaimsServiceInstanceFactory implements Factory<IMPMClaimsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ClaimsServiceInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMClaimsService get() {
    // Each get() pulls both values and builds through the module again. Whether the client or
    // variant is shared is decided by the providers.
    return claimsServiceInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ClaimsServiceInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_ClaimsServiceInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMClaimsService claimsServiceInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMClaimsService service = AppModule.INSTANCE.claimsServiceInstance(client, variant);
    // The result is passed through Preconditions.b before it is returned.
    Preconditions.b(service);
    return service;
  }
}
