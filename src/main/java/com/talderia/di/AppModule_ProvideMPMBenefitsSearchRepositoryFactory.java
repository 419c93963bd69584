/*
 * Produces an IMPMBenefitsSearchRepository from a benefits-search service and an IMPMFlavor. Each
 * comes from its own provider and goes to AppModule.INSTANCE.provideMPMBenefitsSearchRepository.
 * Like the other service-plus-flavor factories here, it resolves the service first and the flavor
 * second on each get, and stores no result.
 */
package com.talderia.di;

import com.talderia.api.IMPMBenefitsSearchService;
import com.talderia.repository.IMPMBenefitsSearchRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMBenefitsSearchRepositoryFactory implements Factory<IMPMBenefitsSearchRepository> {
  /**
   * Resolved on every get call, before the flavor provider.
   */
  private final Provider<IMPMBenefitsSearchService> mpmBenefitsSearchServiceProvider;
  /**
   * Second argument to the module; its value comes from the flavor binding.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMBenefitsSearchRepositoryFactory(Provider<IMPMBenefitsSearchService> mpmBenefitsSearchServiceProvider, Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmBenefitsSearchServiceProvider = mpmBenefitsSearchServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  /**
   * The argument order is search-service provider, then flavor provider. The types differ, so a
   * swap would not compile.
   */
  public static AppModule_ProvideMPMBenefitsSearchRepositoryFactory create(Provider<IMPMBenefitsSearchService> provider, Provider<IMPMFlavor> provider2) {
    return new AppModule_ProvideMPMBenefitsSearchRepositoryFactory(provider, provider2);
  }

  /**
   * Accepts already-resolved dependencies. The module's result is passed to Preconditions.b before
   * being returned.
   */
  public static IMPMBenefitsSearchRepository provideMPMBenefitsSearchRepository(IMPMBenefitsSearchService benefitsSearchService, IMPMFlavor flavor) {
    IMPMBenefitsSearchRepository repository = AppModule.INSTANCE.provideMPMBenefitsSearchRepository(benefitsSearchService, flavor);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMBenefitsSearchRepository get() {
    return provideMPMBenefitsSearchRepository(this.mpmBenefitsSearchServiceProvider.get(), this.mpmFlavourProvider.get());
  }
}
