/*
 * Produces an IMPMBenefitsOverviewRepository from a benefits-overview service and an IMPMFlavor.
 * Both are pulled from providers and forwarded to
 * AppModule.INSTANCE.provideMPMBenefitsOverviewRepository. The create method, the constructor and
 * the provide method keep the order of service first and flavor second. get resolves both
 * providers on every call and keeps no repository.
 */
package com.talderia.di;

import com.talderia.api.IMPMBenefitsOverviewService;
import com.talderia.repository.IMPMBenefitsOverviewRepository;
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
public final class AppModule_ProvideMPMBenefitsOverviewRepositoryFactory implements Factory<IMPMBenefitsOverviewRepository> {
  /**
   * Resolved first inside get, because Java evaluates call arguments left to right.
   */
  private final Provider<IMPMBenefitsOverviewService> mpmBenefitsOverviewServiceProvider;
  /**
   * Supplies the flavor passed as the module's second argument, resolved after the service.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMBenefitsOverviewRepositoryFactory(Provider<IMPMBenefitsOverviewService> mpmBenefitsOverviewServiceProvider, Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmBenefitsOverviewServiceProvider = mpmBenefitsOverviewServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  /**
   * The service provider comes first and the flavor provider second, matching the constructor.
   */
  public static AppModule_ProvideMPMBenefitsOverviewRepositoryFactory create(Provider<IMPMBenefitsOverviewService> provider, Provider<IMPMFlavor> provider2) {
    return new AppModule_ProvideMPMBenefitsOverviewRepositoryFactory(provider, provider2);
  }

  /**
   * Shared by get and by direct callers. The module's repository passes through Preconditions.b
   * before return.
   */
  public static IMPMBenefitsOverviewRepository provideMPMBenefitsOverviewRepository(IMPMBenefitsOverviewService benefitsOverviewService, IMPMFlavor flavor) {
    IMPMBenefitsOverviewRepository repository = AppModule.INSTANCE.provideMPMBenefitsOverviewRepository(benefitsOverviewService, flavor);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMBenefitsOverviewRepository get() {
    return provideMPMBenefitsOverviewRepository(this.mpmBenefitsOverviewServiceProvider.get(), this.mpmFlavourProvider.get());
  }
}
