/*
 * Builds MPMClaimsViewModel instances for Dagger: get asks the stored provider for an
 * IMPMClaimsRepository on each call and hands it to newInstance, so each call yields a new view
 * model.
 */
package com.talderia.ui.claims;

import com.talderia.repository.IMPMClaimsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMClaimsViewModel_Factory implements Factory<MPMClaimsViewModel> {
  private final Provider<IMPMClaimsRepository> repositoryProvider;

  public MPMClaimsViewModel_Factory(Provider<IMPMClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMClaimsViewModel get() {
    // The repository is fetched at call time, not at construction, so the provider's own scoping
    // decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static MPMClaimsViewModel_Factory create(
      Provider<IMPMClaimsRepository> repositoryProvider) {
    return new MPMClaimsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without any provider.
   */
  public static MPMClaimsViewModel newInstance(IMPMClaimsRepository repository) {
    return new MPMClaimsViewModel(repository);
  }
}
