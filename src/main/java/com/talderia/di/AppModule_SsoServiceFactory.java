/*
 * Builds an IMPMSsoService from an OkHttpClient and an IMPMVariant through
 * AppModule.INSTANCE.SsoService. get() reads both providers on every call and keeps nothing
 * between calls, so each call returns whatever the module produces at that moment. create and the
 * constructor are equivalent ways to make the factory.
 */
package com.talderia.di;

import com.talderia.api.IMPMSsoService;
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
public final class AppModule_SsoServiceFactory implements Factory<IMPMSsoService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_SsoServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMSsoService get() {
    // The client is read first, then the variant, matching the order of SsoService's parameters.
    return SsoService(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_SsoServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_SsoServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMSsoService SsoService(OkHttpClient client, IMPMVariant variant) {
    // A null result from the module fails here with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.SsoService(client, variant));
  }
}
