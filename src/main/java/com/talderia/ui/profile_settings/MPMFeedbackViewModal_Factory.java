/*
 * Creates MPMFeedbackViewModal objects for Dagger. It holds only a provider of
 * IMPMFeedbackRepository, which is read when get() runs.
 */
package com.talderia.ui.profile_settings;

import com.talderia.repository.IMPMFeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMFeedbackViewModal_Factory implements Factory<MPMFeedbackViewModal> {
  private final Provider<IMPMFeedbackRepository> repositoryProvider;

  public MPMFeedbackViewModal_Factory(Provider<IMPMFeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMFeedbackViewModal get() {
    // Builds a new ViewModel on each call, taking the repository from the provider each time.
    // Whether that is the same object each time depends on its binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MPMFeedbackViewModal_Factory create(
      Provider<IMPMFeedbackRepository> repositoryProvider) {
    return new MPMFeedbackViewModal_Factory(repositoryProvider);
  }

  public static MPMFeedbackViewModal newInstance(IMPMFeedbackRepository repository) {
    return new MPMFeedbackViewModal(repository);
  }
}
