/*
 * Dagger factory that builds MPMBenefitsOverviewViewModel from an IMPMBenefitsOverviewRepository.
 * get() asks the provider for a repository on every call and passes it to newInstance, so each
 * call yields a new view model. create wraps a provider in a factory.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMBenefitsOverviewViewModel_Factory implements Factory<MPMBenefitsOverviewViewModel> {
  // The provider is only stored here and is resolved in get(), so a repository is obtained only
  // when a view model is actually built.
  private final Provider<IMPMBenefitsOverviewRepository> repositoryProvider;

  public MPMBenefitsOverviewViewModel_Factory(
      Provider<IMPMBenefitsOverviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMBenefitsOverviewViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MPMBenefitsOverviewViewModel_Factory create(
      Provider<IMPMBenefitsOverviewRepository> repositoryProvider) {
    return new MPMBenefitsOverviewViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from the given repository, with no null check on the argument.
  public static MPMBenefitsOverviewViewModel newInstance(
      IMPMBenefitsOverviewRepository repository) {
    return new MPMBenefitsOverviewViewModel(repository);
  }
}
