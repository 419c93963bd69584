/*
 * Dagger factory that builds MPMCallUsViewModel instances. get takes a repository from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.talderia.ui.contact_us;

import com.talderia.repository.IMPMContactUsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMCallUsViewModel_Factory implements Factory<MPMCallUsViewModel> {
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  public MPMCallUsViewModel_Factory(Provider<IMPMContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMCallUsViewModel get() {
    // The provider is queried on every call, so each get returns a new view model. Whether the
    // repository is shared depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static MPMCallUsViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    return new MPMCallUsViewModel_Factory(repositoryProvider);
  }

  public static MPMCallUsViewModel newInstance(IMPMContactUsRepository repository) {
    return new MPMCallUsViewModel(repository);
  }
}
