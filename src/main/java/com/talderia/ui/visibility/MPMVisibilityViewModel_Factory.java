/*
 * Produces a fresh MPMVisibilityViewModel on each get() call, pulling a repository from the stored
 * provider at that moment and handing it to newInstance. Building the factory through create() or
 * the constructor does not touch the provider.
 */
package com.talderia.ui.visibility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMVisibilityViewModel_Factory implements Factory<MPMVisibilityViewModel> {
  private final Provider<IMPMVisibilityRepository> repositoryProvider;

  public MPMVisibilityViewModel_Factory(Provider<IMPMVisibilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMVisibilityViewModel get() {
    // The provider is read on every call and newInstance uses new, so two get() calls yield two
    // separate view models.
    return newInstance(repositoryProvider.get());
  }

  public static MPMVisibilityViewModel_Factory create(
      Provider<IMPMVisibilityRepository> repositoryProvider) {
    return new MPMVisibilityViewModel_Factory(repositoryProvider);
  }

  public static MPMVisibilityViewModel newInstance(IMPMVisibilityRepository repository) {
    return new MPMVisibilityViewModel(repository);
  }
}
