/*
 * Supplies an IMPMRxSavingsService by passing an OkHttpClient and an IMPMVariant to
 * AppModule.INSTANCE.RxSavingsService. The factory keeps no built service. Each get() call reads
 * both providers afresh and asks the module again. The static RxSavingsService helper does the
 * same work for callers that already hold the two values instead of providers.
 */
package com.talderia.di;

import com.talderia.api.IMPMRxSavingsService;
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
public final class AppModule_RxSavingsServiceFactory implements Factory<IMPMRxSavingsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_RxSavingsServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMRxSavingsService get() {
    // The client provider is read before the variant provider, in the same order as the helper's
    // parameters.
    return RxSavingsService(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_RxSavingsServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_RxSavingsServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMRxSavingsService RxSavingsService(OkHttpClient client, IMPMVariant variant) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.RxSavingsService(client, variant));
  }
}
