/*
 * Builds an IMPMAdditionalCoverageRepository from two services: an additional-coverage service and
 * a claims service. Each is drawn from its own provider and passed to
 * AppModule.INSTANCE.provideMPMAdditionalCoverageRepository. The create method, the constructor
 * and the static provide method all take the two in the same order, coverage first and claims
 * second. The provider types differ, so swapping the two would not compile.
 */
package com.talderia.di;

import com.talderia.api.IMPMAdditionalCoverageService;
import com.talderia.api.IMPMClaimsService;
import com.talderia.repository.IMPMAdditionalCoverageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMAdditionalCoverageRepositoryFactory implements Factory<IMPMAdditionalCoverageRepository> {
  /**
   * First dependency; Java evaluates arguments left to right, so get asks this provider before the
   * claims one.
   */
  private final Provider<IMPMAdditionalCoverageService> mpmAdditionalCoverageServiceProvider;
  /**
   * Second dependency, also fetched anew on each get call.
   */
  private final Provider<IMPMClaimsService> mpmClaimsServiceProvider;

  public AppModule_ProvideMPMAdditionalCoverageRepositoryFactory(Provider<IMPMAdditionalCoverageService> mpmAdditionalCoverageServiceProvider, Provider<IMPMClaimsService> mpmClaimsServiceProvider) {
    this.mpmAdditionalCoverageServiceProvider = mpmAdditionalCoverageServiceProvider;
    this.mpmClaimsServiceProvider = mpmClaimsServiceProvider;
  }

  /**
   * The first argument is the coverage-service provider and the second is the claims-service
   * provider, matching the constructor.
   */
  public static AppModule_ProvideMPMAdditionalCoverageRepositoryFactory create(Provider<IMPMAdditionalCoverageService> provider, Provider<IMPMClaimsService> provider2) {
    return new AppModule_ProvideMPMAdditionalCoverageRepositoryFactory(provider, provider2);
  }

  /**
   * Takes the resolved services directly. The module's result is passed to Preconditions.b before
   * being returned.
   */
  public static IMPMAdditionalCoverageRepository provideMPMAdditionalCoverageRepository(IMPMAdditionalCoverageService additionalCoverageService, IMPMClaimsService claimsService) {
    IMPMAdditionalCoverageRepository repository = AppModule.INSTANCE.provideMPMAdditionalCoverageRepository(additionalCoverageService, claimsService);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMAdditionalCoverageRepository get() {
    return provideMPMAdditionalCoverageRepository(this.mpmAdditionalCoverageServiceProvider.get(), this.mpmClaimsServiceProvider.get());
  }
}
