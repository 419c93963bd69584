/*
 * Dagger factory for the health assessment view model. Each call to get pulls a repository from
 * the provider and constructs a new view model, so no two calls return the same view model.
 */
package com.talderia.ui.wellness.health_assessement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHealthAssessmentViewModel_Factory implements Factory<MPMHealthAssessmentViewModel> {
  private final Provider<IMPMHealthAssessmentRepository> repositoryProvider;

  public MPMHealthAssessmentViewModel_Factory(
      Provider<IMPMHealthAssessmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMHealthAssessmentViewModel get() {
    // The repository is fetched on every call rather than once at construction. Whether view
    // models share a repository therefore depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MPMHealthAssessmentViewModel_Factory create(
      Provider<IMPMHealthAssessmentRepository> repositoryProvider) {
    return new MPMHealthAssessmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a supplied repository, skipping providers entirely, so
   * callers such as tests can pass any implementation.
   */
  public static MPMHealthAssessmentViewModel newInstance(
      IMPMHealthAssessmentRepository repository) {
    return new MPMHealthAssessmentViewModel(repository);
  }
}
