/*
 * Produces an IMPMEmailUsService for Dagger. The constructor stores an OkHttpClient provider and
 * an IMPMVariant provider, and get() reads both and passes them to emailUsServiceInstance. That
 * static method delegates to AppModule.INSTANCE.emailUsServiceInstance and returns what it gives
 * after calling Preconditions.b on it.
 */
package com.talderia.di;

import com.talderia.api.IMPMEmailUsService;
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
public final class AppModule_EmailUsServiceInstanceFactory implements Factory<IMPMEmailUsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMEmailUsService get() {
    // No value is cached here; repeated get() calls reread both providers and call the module each
    // time.
    return emailUsServiceInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_EmailUsServiceInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_EmailUsServiceInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    // create and the constructor are interchangeable; both only store the two providers.
    return new AppModule_EmailUsServiceInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMEmailUsService emailUsServiceInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMEmailUsService service = AppModule.INSTANCE.emailUsServiceInstance(client, variant);
    Preconditions.b(service);
    return service;
  }
}
