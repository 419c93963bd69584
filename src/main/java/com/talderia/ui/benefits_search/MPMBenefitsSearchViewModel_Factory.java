/*
 * Builds MPMBenefitsSearchViewModel instances for Dagger. get fetches an
 * IMPMBenefitsSearchRepository from the held provider and passes it to newInstance, which calls
 * the constructor. create wraps a provider in a new factory used when wiring the component.
 */
package com.talderia.ui.benefits_search;

import com.talderia.repository.IMPMBenefitsSearchRepository;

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
public final class MPMBenefitsSearchViewModel_Factory implements Factory<MPMBenefitsSearchViewModel> {
  private final Provider<IMPMBenefitsSearchRepository> repositoryProvider;

  public MPMBenefitsSearchViewModel_Factory(
      Provider<IMPMBenefitsSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMBenefitsSearchViewModel get() {
    // The provider is asked again on every call, so each get yields a new view model. Its
    // repository is whatever the provider's scope returns.
    return newInstance(repositoryProvider.get());
  }

  public static MPMBenefitsSearchViewModel_Factory create(
      Provider<IMPMBenefitsSearchRepository> repositoryProvider) {
    return new MPMBenefitsSearchViewModel_Factory(repositoryProvider);
  }

  // Static, so the constructor can be invoked without a factory instance.
  public static MPMBenefitsSearchViewModel newInstance(IMPMBenefitsSearchRepository repository) {
    return new MPMBenefitsSearchViewModel(repository);
  }
}
