/*
 * Dagger factory for MPMDSNPBenefitsCoverageViewModel. It keeps providers for a benefits-search
 * repository and a digital-contents repository, asks each for an instance on every get(), and
 * hands both to newInstance, which calls the view model's constructor with them in that order.
 */
package com.talderia.ui.benefits_coverage;

import com.talderia.repository.IMPMBenefitsSearchRepository;
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository;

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
public final class MPMDSNPBenefitsCoverageViewModel_Factory implements Factory<MPMDSNPBenefitsCoverageViewModel> {
  private final Provider<IMPMBenefitsSearchRepository> repositoryProvider;

  // Stored alongside repositoryProvider and, like it, only called inside get().
  private final Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider;

  public MPMDSNPBenefitsCoverageViewModel_Factory(
      Provider<IMPMBenefitsSearchRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryDigitalContentsProvider = repositoryDigitalContentsProvider;
  }

  @Override
  public MPMDSNPBenefitsCoverageViewModel get() {
    // Providers are called in argument order, search repository first; unless their bindings are
    // scoped, each call may yield fresh repository instances.
    return newInstance(repositoryProvider.get(), repositoryDigitalContentsProvider.get());
  }

  public static MPMDSNPBenefitsCoverageViewModel_Factory create(
      Provider<IMPMBenefitsSearchRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
    return new MPMDSNPBenefitsCoverageViewModel_Factory(repositoryProvider, repositoryDigitalContentsProvider);
  }

  // Builds the view model from ready instances with no providers; the argument order must follow
  // the constructor's.
  public static MPMDSNPBenefitsCoverageViewModel newInstance(
      IMPMBenefitsSearchRepository repository,
      IMPMDigitalContentsRepository repositoryDigitalContents) {
    return new MPMDSNPBenefitsCoverageViewModel(repository, repositoryDigitalContents);
  }
}
