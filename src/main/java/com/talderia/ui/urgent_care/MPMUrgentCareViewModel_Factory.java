/*
 * Builds a new MPMUrgentCareViewModel each time get() is called, asking repositoryProvider for a
 * repository on every call and passing it to newInstance. create() and the constructor only store
 * the provider, so no repository is requested until get() runs.
 */
package com.talderia.ui.urgent_care;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMUrgentCareViewModel_Factory implements Factory<MPMUrgentCareViewModel> {
  private final Provider<IMPMUrgentCareRepository> repositoryProvider;

  public MPMUrgentCareViewModel_Factory(Provider<IMPMUrgentCareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMUrgentCareViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MPMUrgentCareViewModel_Factory create(
      Provider<IMPMUrgentCareRepository> repositoryProvider) {
    return new MPMUrgentCareViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * Provider.
   */
  public static MPMUrgentCareViewModel newInstance(IMPMUrgentCareRepository repository) {
    return new MPMUrgentCareViewModel(repository);
  }
}
