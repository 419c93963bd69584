/*
 * Builds MPMWhatsCoveredViewModel instances for Dagger. get takes an
 * IMPMBenefitsOverviewRepository from the held provider and passes it to newInstance, which calls
 * the view model's constructor. create wraps a provider in a new factory for component wiring.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import com.talderia.repository.IMPMBenefitsOverviewRepository;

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
public final class MPMWhatsCoveredViewModel_Factory implements Factory<MPMWhatsCoveredViewModel> {
  private final Provider<IMPMBenefitsOverviewRepository> repositoryProvider;

  public MPMWhatsCoveredViewModel_Factory(
      Provider<IMPMBenefitsOverviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMWhatsCoveredViewModel get() {
    // The provider is queried on every call, so each get returns a new view model. Its repository
    // is whatever instance the provider's scope hands out.
    return newInstance(repositoryProvider.get());
  }

  public static MPMWhatsCoveredViewModel_Factory create(
      Provider<IMPMBenefitsOverviewRepository> repositoryProvider) {
    return new MPMWhatsCoveredViewModel_Factory(repositoryProvider);
  }

  // Static, so the constructor call can be made without holding a factory instance.
  public static MPMWhatsCoveredViewModel newInstance(
      IMPMBenefitsOverviewRepository repository) {
    return new MPMWhatsCoveredViewModel(repository);
  }
}
