/*
 * Builds MPMReplyViewModel for Dagger. On every get() it resolves the stored
 * IMPMContactUsRepository provider and passes the result to the constructor through newInstance.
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
public final class MPMReplyViewModel_Factory implements Factory<MPMReplyViewModel> {
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  public MPMReplyViewModel_Factory(Provider<IMPMContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMReplyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Unlike the factories with no dependencies, this one is not cached, because each instance
   * captures the provider it was given.
   */
  public static MPMReplyViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider) {
    return new MPMReplyViewModel_Factory(repositoryProvider);
  }

  public static MPMReplyViewModel newInstance(IMPMContactUsRepository repository) {
    return new MPMReplyViewModel(repository);
  }
}
