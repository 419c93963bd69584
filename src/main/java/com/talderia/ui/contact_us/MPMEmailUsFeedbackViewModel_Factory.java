/*
 * Builds MPMEmailUsFeedbackViewModel instances for Dagger. On each request it takes one
 * IMPMContactUsRepository from the stored provider and passes it to the constructor.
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
public final class MPMEmailUsFeedbackViewModel_Factory implements Factory<MPMEmailUsFeedbackViewModel> {
  /**
   * The provider is held rather than resolved at construction, so a repository is fetched only
   * when a view model is requested.
   */
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  public MPMEmailUsFeedbackViewModel_Factory(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMEmailUsFeedbackViewModel get() {
    // Every call makes a new view model. Whether the repository is shared depends on the
    // provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static MPMEmailUsFeedbackViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    return new MPMEmailUsFeedbackViewModel_Factory(repositoryProvider);
  }

  public static MPMEmailUsFeedbackViewModel newInstance(IMPMContactUsRepository repository) {
    return new MPMEmailUsFeedbackViewModel(repository);
  }
}
