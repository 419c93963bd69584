/*
 * Provides IMPMContactUsService by giving an OkHttpClient and an IMPMVariant to the shared
 * AppModule.INSTANCE. get() reads both stored providers and routes their values through the static
 * method. No service is kept between calls.
 */
package com.talderia.di;

import com.talderia.api.IMPMContactUsService;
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
public final class AppModule_ContactUsServiceInstanceFactory implements Factory<IMPMContactUsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ContactUsServiceInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMContactUsService get() {
    // The read order is client, then variant, matching contactUsServiceInstance's parameters. The
    // values are passed on unchanged.
    return contactUsServiceInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ContactUsServiceInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_ContactUsServiceInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMContactUsService contactUsServiceInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMContactUsService service = AppModule.INSTANCE.contactUsServiceInstance(client, variant);
    // The module's return value goes through Preconditions.b and is then handed to the caller.
    Preconditions.b(service);
    return service;
  }
}
