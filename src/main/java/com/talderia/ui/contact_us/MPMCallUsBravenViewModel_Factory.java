/*
 * Dagger factory that builds MPMCallUsBravenViewModel instances. get pulls a repository from the
 * stored provider and hands it to newInstance, which calls the constructor directly.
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
public final class MPMCallUsBravenViewModel_Factory implements Factory<MPMCallUsBravenViewModel> {
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  public MPMCallUsBravenViewModel_Factory(Provider<IMPMContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMCallUsBravenViewModel get() {
    // The provider is queried on every call, so each get returns a new view model. Whether the
    // repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static MPMCallUsBravenViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    return new MPMCallUsBravenViewModel_Factory(repositoryProvider);
  }

  public static MPMCallUsBravenViewModel newInstance(IMPMContactUsRepository repository) {
    return new MPMCallUsBravenViewModel(repository);
  }
}
