/*
 * Provides IMPMBenefitsOverviewService from an OkHttpClient and an IMPMVariant, built by the
 * shared AppModule.INSTANCE. Each get() reads both providers and calls the static method. Nothing
 * is cached, so repeated calls run the module method again.
 */
package com.talderia.di;

import com.talderia.api.IMPMBenefitsOverviewService;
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
public final class AppModule_BenefitsOverviewInstanceFactory implements Factory<IMPMBenefitsOverviewService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_BenefitsOverviewInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMBenefitsOverviewService get() {
    // The order of reads is client, then variant, matching the parameter order of
    // benefitsOverviewInstance.
    return benefitsOverviewInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_BenefitsOverviewInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_BenefitsOverviewInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMBenefitsOverviewService benefitsOverviewInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMBenefitsOverviewService service = AppModule.INSTANCE.benefitsOverviewInstance(client, variant);
    // The service passes through Preconditions.b and is then returned unchanged.
    Preconditions.b(service);
    return service;
  }
}
