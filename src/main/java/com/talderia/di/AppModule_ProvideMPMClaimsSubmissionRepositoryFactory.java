/*
 * Builds an IMPMClaimsSubmissionRepository from a claim-submission service and an IMPMFlavor. Each
 * is pulled from its provider and handed to
 * AppModule.INSTANCE.provideMPMClaimsSubmissionRepository. The create method, the constructor and
 * the provide method take the service first and the flavor second. get resolves both on each call,
 * in that order, and keeps nothing.
 */
package com.talderia.di;

import com.talderia.api.IMPMClaimSubmissionService;
import com.talderia.repository.IMPMClaimsSubmissionRepository;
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
public final class AppModule_ProvideMPMClaimsSubmissionRepositoryFactory implements Factory<IMPMClaimsSubmissionRepository> {
  /**
   * First argument to the module; resolved before the flavor inside get.
   */
  private final Provider<IMPMClaimSubmissionService> mpmClaimSubmissionServiceProvider;
  /**
   * Second argument; supplies the flavor value the module receives.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMClaimsSubmissionRepositoryFactory(Provider<IMPMClaimSubmissionService> mpmClaimSubmissionServiceProvider, Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmClaimSubmissionServiceProvider = mpmClaimSubmissionServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  /**
   * The claim-submission provider comes first and the flavor provider second. Their types differ,
   * so a swap would not compile.
   */
  public static AppModule_ProvideMPMClaimsSubmissionRepositoryFactory create(Provider<IMPMClaimSubmissionService> provider, Provider<IMPMFlavor> provider2) {
    return new AppModule_ProvideMPMClaimsSubmissionRepositoryFactory(provider, provider2);
  }

  /**
   * Shared by get and direct callers. The repository the module returns is passed to
   * Preconditions.b before being returned.
   */
  public static IMPMClaimsSubmissionRepository provideMPMClaimsSubmissionRepository(IMPMClaimSubmissionService claimSubmissionService, IMPMFlavor flavor) {
    IMPMClaimsSubmissionRepository repository = AppModule.INSTANCE.provideMPMClaimsSubmissionRepository(claimSubmissionService, flavor);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMClaimsSubmissionRepository get() {
    return provideMPMClaimsSubmissionRepository(this.mpmClaimSubmissionServiceProvider.get(), this.mpmFlavourProvider.get());
  }
}
