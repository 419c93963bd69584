/*
 * Provides IMPMBenefitsSearchService by passing the values from the client and variant providers
 * to AppModule.INSTANCE.benefitsCoverageInstance. The factory's name and its method say coverage,
 * while the type it returns is the benefits search service.
 */
package com.talderia.di;

import com.talderia.api.IMPMBenefitsSearchService;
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
public final class AppModule_BenefitsCoverageInstanceFactory implements Factory<IMPMBenefitsSearchService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_BenefitsCoverageInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMBenefitsSearchService get() {
    // get() adds no logic of its own. It reads the client, then the variant, and delegates to the
    // static method, which callers may also use with their own values.
    return benefitsCoverageInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_BenefitsCoverageInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_BenefitsCoverageInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMBenefitsSearchService benefitsCoverageInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMBenefitsSearchService service = AppModule.INSTANCE.benefitsCoverageInstance(client, variant);
    // The module's return value passes through Preconditions.b before it reaches the caller.
    Preconditions.b(service);
    return service;
  }
}
