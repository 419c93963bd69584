/*
 * Dagger factory that builds an MPMFaqViewModel from an IMPMFaqRepository obtained through a
 * provider. create wraps a provider in a new factory. get resolves that provider and hands the
 * repository to newInstance, which runs the view model constructor.
 */
package com.talderia.ui.faq;

import com.talderia.repository.IMPMFaqRepository;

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
public final class MPMFaqViewModel_Factory implements Factory<MPMFaqViewModel> {
  private final Provider<IMPMFaqRepository> repositoryProvider;

  public MPMFaqViewModel_Factory(Provider<IMPMFaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMFaqViewModel get() {
    // Each call asks the provider again and returns a new view model. Whether the repository
    // object is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static MPMFaqViewModel_Factory create(
      Provider<IMPMFaqRepository> repositoryProvider) {
    return new MPMFaqViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a repository, with no provider involved.
  public static MPMFaqViewModel newInstance(IMPMFaqRepository repository) {
    return new MPMFaqViewModel(repository);
  }
}
