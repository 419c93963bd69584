/*
 * Supplies MPMEmailUsViewModel objects to Dagger: get() resolves the repository provider and hands
 * the result to newInstance, which calls the constructor.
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
public final class MPMEmailUsViewModel_Factory implements Factory<MPMEmailUsViewModel> {
  /**
   * Resolved on each get(), not once at construction.
   */
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  public MPMEmailUsViewModel_Factory(Provider<IMPMContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMEmailUsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MPMEmailUsViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    return new MPMEmailUsViewModel_Factory(repositoryProvider);
  }

  /**
   * This static entry point skips the provider, so it can be used when a repository is already at
   * hand; get() also routes through it.
   */
  public static MPMEmailUsViewModel newInstance(IMPMContactUsRepository repository) {
    return new MPMEmailUsViewModel(repository);
  }
}
