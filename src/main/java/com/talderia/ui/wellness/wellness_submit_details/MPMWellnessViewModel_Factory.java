/*
 * Builds MPMWellnessViewModel objects for Hilt's view model lookup. get asks the held provider for
 * an IMPMWellnessRepository and hands it to newInstance, which calls the constructor. create and
 * the constructor only store the provider, so no repository is requested until get runs.
 */
package com.talderia.ui.wellness.wellness_submit_details;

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
public final class MPMWellnessViewModel_Factory implements Factory<MPMWellnessViewModel> {
  private final Provider<IMPMWellnessRepository> repositoryProvider;

  public MPMWellnessViewModel_Factory(Provider<IMPMWellnessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMWellnessViewModel get() {
    // Every call asks the provider again and returns a new view model. The provider decides
    // whether the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static MPMWellnessViewModel_Factory create(
      Provider<IMPMWellnessRepository> repositoryProvider) {
    return new MPMWellnessViewModel_Factory(repositoryProvider);
  }

  public static MPMWellnessViewModel newInstance(IMPMWellnessRepository repository) {
    return new MPMWellnessViewModel(repository);
  }
}
