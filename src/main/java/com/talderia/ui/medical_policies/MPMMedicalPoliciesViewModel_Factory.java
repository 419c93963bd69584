/*
 * Builds MPMMedicalPoliciesViewModel instances for Dagger. Each get() call pulls an
 * IMPMDigitalContentsRepository from the held provider and passes it to the view model
 * constructor.
 */
package com.talderia.ui.medical_policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMedicalPoliciesViewModel_Factory implements Factory<MPMMedicalPoliciesViewModel> {
  /**
   * The repository is resolved lazily: it is only fetched when get() runs, not when the factory is
   * built.
   */
  private final Provider<IMPMDigitalContentsRepository> repositoryProvider;

  public MPMMedicalPoliciesViewModel_Factory(
      Provider<IMPMDigitalContentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMMedicalPoliciesViewModel get() {
    // Each call makes a new view model. Whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MPMMedicalPoliciesViewModel_Factory create(
      Provider<IMPMDigitalContentsRepository> repositoryProvider) {
    return new MPMMedicalPoliciesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the view model from an already resolved repository, with no factory
   * instance needed.
   */
  public static MPMMedicalPoliciesViewModel newInstance(
      IMPMDigitalContentsRepository repository) {
    return new MPMMedicalPoliciesViewModel(repository);
  }
}
