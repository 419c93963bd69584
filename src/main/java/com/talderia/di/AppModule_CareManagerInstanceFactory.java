/*
 * Supplies IMPMCareManagerService by calling AppModule.INSTANCE with an OkHttpClient and an
 * IMPMVariant. get() pulls both values from the stored providers and forwards them through the
 * static method.
 */
package com.talderia.di;

import com.talderia.api.IMPMCareManagerService;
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
public final class AppModule_CareManagerInstanceFactory implements Factory<IMPMCareManagerService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_CareManagerInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMCareManagerService get() {
    // Both providers are consulted on every call, and this class keeps no result. Any reuse of the
    // service depends on how the factory itself is used.
    return careManagerInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_CareManagerInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_CareManagerInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMCareManagerService careManagerInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMCareManagerService service = AppModule.INSTANCE.careManagerInstance(client, variant);
    // The built service goes through Preconditions.b before it is handed back.
    Preconditions.b(service);
    return service;
  }
}
