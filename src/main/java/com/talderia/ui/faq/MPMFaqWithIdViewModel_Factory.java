/*
 * Dagger factory that creates an MPMFaqWithIdViewModel from an IMPMFaqRepository supplied by a
 * provider. create wraps the provider. get resolves it and passes the repository to newInstance,
 * which calls the view model constructor.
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
public final class MPMFaqWithIdViewModel_Factory implements Factory<MPMFaqWithIdViewModel> {
  private final Provider<IMPMFaqRepository> repositoryProvider;

  public MPMFaqWithIdViewModel_Factory(Provider<IMPMFaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMFaqWithIdViewModel get() {
    // The provider is queried on each call, and each call yields a fresh view model. Whether the
    // repository object is shared depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static MPMFaqWithIdViewModel_Factory create(
      Provider<IMPMFaqRepository> repositoryProvider) {
    return new MPMFaqWithIdViewModel_Factory(repositoryProvider);
  }

  // Lets a view model be built directly from a repository, without a provider.
  public static MPMFaqWithIdViewModel newInstance(IMPMFaqRepository repository) {
    return new MPMFaqWithIdViewModel(repository);
  }
}
