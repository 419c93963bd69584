/*
 * Builds an IMPMFaqService for Dagger from an OkHttpClient and an IMPMVariant, each fetched from a
 * Provider when get() runs. get() forwards them to the static FaqProvider, which calls
 * AppModule.INSTANCE.FaqProvider and returns its result after Preconditions.b.
 */
package com.talderia.di;

import com.talderia.api.IMPMFaqService;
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
public final class AppModule_FaqProviderFactory implements Factory<IMPMFaqService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMFaqService get() {
    return FaqProvider(clientProvider.get(), variantProvider.get());
  }

  public AppModule_FaqProviderFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  /**
   * Static, so code that already holds a client and a variant can get the same service without
   * building providers.
   */
  public static IMPMFaqService FaqProvider(OkHttpClient client, IMPMVariant variant) {
    IMPMFaqService service = AppModule.INSTANCE.FaqProvider(client, variant);
    Preconditions.b(service);
    return service;
  }

  public static AppModule_FaqProviderFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_FaqProviderFactory(clientProvider, variantProvider);
  }
}
