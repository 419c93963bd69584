/*
 * Constructs MPMStatusDetailsViewModel for Dagger from a provider of IMPMContactUsRepository. The
 * provider is kept, and it is asked for a repository only when get() runs.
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
public final class MPMStatusDetailsViewModel_Factory implements Factory<MPMStatusDetailsViewModel> {
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  public MPMStatusDetailsViewModel_Factory(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMStatusDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds a new factory on every call. Each factory holds the provider passed in, so this method
   * cannot return a shared instance.
   */
  public static MPMStatusDetailsViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    return new MPMStatusDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static MPMStatusDetailsViewModel newInstance(IMPMContactUsRepository repository) {
    return new MPMStatusDetailsViewModel(repository);
  }
}
