/*
 * Dagger factory that builds an MPMAuthReferViewModel around an IMPMAuthReferRepository; get pulls
 * a repository from the provider on every call and passes it to newInstance, which callers that
 * already hold a repository can also use directly.
 */
package com.talderia.ui.auth_refer;

import com.talderia.repository.IMPMAuthReferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthReferViewModel_Factory implements Factory<MPMAuthReferViewModel> {
  private final Provider<IMPMAuthReferRepository> repositoryProvider;

  public MPMAuthReferViewModel_Factory(Provider<IMPMAuthReferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMAuthReferViewModel get() {
    // No instance is cached here, so each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MPMAuthReferViewModel_Factory create(
      Provider<IMPMAuthReferRepository> repositoryProvider) {
    return new MPMAuthReferViewModel_Factory(repositoryProvider);
  }

  public static MPMAuthReferViewModel newInstance(IMPMAuthReferRepository repository) {
    return new MPMAuthReferViewModel(repository);
  }
}
