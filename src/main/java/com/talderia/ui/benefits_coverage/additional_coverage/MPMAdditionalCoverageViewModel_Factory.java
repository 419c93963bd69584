/*
 * Dagger factory that builds MPMAdditionalCoverageViewModel from an
 * IMPMAdditionalCoverageRepository supplied through a Provider. Each get call asks the provider
 * for a repository at that moment and builds a new view model with it, so any sharing of the
 * repository depends on the provider's own binding.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import com.talderia.repository.IMPMAdditionalCoverageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAdditionalCoverageViewModel_Factory implements Factory<MPMAdditionalCoverageViewModel> {
  private final Provider<IMPMAdditionalCoverageRepository> repositoryProvider;

  public MPMAdditionalCoverageViewModel_Factory(
      Provider<IMPMAdditionalCoverageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMAdditionalCoverageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider; no repository is resolved until get is called.
   */
  public static MPMAdditionalCoverageViewModel_Factory create(
      Provider<IMPMAdditionalCoverageRepository> repositoryProvider) {
    return new MPMAdditionalCoverageViewModel_Factory(repositoryProvider);
  }

  /**
   * Used by get; it takes a ready repository instead of a provider.
   */
  public static MPMAdditionalCoverageViewModel newInstance(
      IMPMAdditionalCoverageRepository repository) {
    return new MPMAdditionalCoverageViewModel(repository);
  }
}
