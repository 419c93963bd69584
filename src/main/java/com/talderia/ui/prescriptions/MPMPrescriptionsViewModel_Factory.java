/*
 * Dagger factory for MPMPrescriptionsViewModel. It keeps a provider for the prescriptions
 * repository, and on each get it takes a repository from that provider and passes it to
 * newInstance, so every call builds a new view model. Each create call makes a new factory around
 * the provider it is given.
 */
package com.talderia.ui.prescriptions;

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
    "rawtypes"
})
public final class MPMPrescriptionsViewModel_Factory implements Factory<MPMPrescriptionsViewModel> {
  private final Provider<IMPMPrescriptionsRepository> repositoryProvider;

  public MPMPrescriptionsViewModel_Factory(
      Provider<IMPMPrescriptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMPrescriptionsViewModel get() {
    // The repository is requested on every get, so the provider's own binding decides whether view
    // models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static MPMPrescriptionsViewModel_Factory create(
      Provider<IMPMPrescriptionsRepository> repositoryProvider) {
    return new MPMPrescriptionsViewModel_Factory(repositoryProvider);
  }

  public static MPMPrescriptionsViewModel newInstance(IMPMPrescriptionsRepository repository) {
    return new MPMPrescriptionsViewModel(repository);
  }
}
