/*
 * Builds MPMClaimsSubmissionUploadImageViewModel for Dagger from three providers: a claims
 * submission repository, a variant and a flavor. The factory holds only the providers, and each
 * get call pulls a value from every provider and passes them through newInstance to the view model
 * constructor, so every call yields a new view model. The static create and newInstance methods
 * let callers build the factory or the view model directly.
 */
package com.talderia.ui.claims.claim_submission;

import com.talderia.repository.IMPMClaimsSubmissionRepository;
import com.talderia.variant.IMPMFlavor;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPMClaimsSubmissionUploadImageViewModel_Factory implements Factory<MPMClaimsSubmissionUploadImageViewModel> {
  // Providers are resolved in get, not at construction, so no dependency is obtained until a view
  // model is requested.
  private final Provider<IMPMClaimsSubmissionRepository> repositoryProvider;

  private final Provider<IMPMVariant> mpmConfigurationProvider;

  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public MPMClaimsSubmissionUploadImageViewModel_Factory(
      Provider<IMPMClaimsSubmissionRepository> repositoryProvider,
      Provider<IMPMVariant> mpmConfigurationProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mpmConfigurationProvider = mpmConfigurationProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public MPMClaimsSubmissionUploadImageViewModel get() {
    // Argument order must match the constructor: repository, then variant, then flavor.
    return newInstance(repositoryProvider.get(), mpmConfigurationProvider.get(), mpmFlavourProvider.get());
  }

  // Returns a new factory on each call; nothing is cached here.
  public static MPMClaimsSubmissionUploadImageViewModel_Factory create(
      Provider<IMPMClaimsSubmissionRepository> repositoryProvider,
      Provider<IMPMVariant> mpmConfigurationProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    return new MPMClaimsSubmissionUploadImageViewModel_Factory(repositoryProvider, mpmConfigurationProvider, mpmFlavourProvider);
  }

  public static MPMClaimsSubmissionUploadImageViewModel newInstance(
      IMPMClaimsSubmissionRepository repository, IMPMVariant mpmConfiguration,
      IMPMFlavor mpmFlavour) {
    return new MPMClaimsSubmissionUploadImageViewModel(repository, mpmConfiguration, mpmFlavour);
  }
}
