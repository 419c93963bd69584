/*
 * Builds MPMMyWayViewModel for Dagger from a My Way repository and a flavor, each pulled from its
 * own Provider. create() wires the providers once. get() then asks both providers again on every
 * call, and newInstance() lets a caller pass ready values directly, bypassing the providers.
 */
package com.talderia.ui.horizon_myway;

import com.talderia.repository.IMPMMyWayRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMyWayViewModel_Factory implements Factory<MPMMyWayViewModel> {
  private final Provider<IMPMMyWayRepository> repositoryProvider;

  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public MPMMyWayViewModel_Factory(Provider<IMPMMyWayRepository> repositoryProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public MPMMyWayViewModel get() {
    // The providers are read in argument order, repository first. Whether repeated calls receive
    // the same repository and flavor objects depends on how those types are bound, not on this
    // factory.
    return newInstance(repositoryProvider.get(), mpmFlavourProvider.get());
  }

  public static MPMMyWayViewModel_Factory create(Provider<IMPMMyWayRepository> repositoryProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    return new MPMMyWayViewModel_Factory(repositoryProvider, mpmFlavourProvider);
  }

  public static MPMMyWayViewModel newInstance(IMPMMyWayRepository repository,
      IMPMFlavor mpmFlavour) {
    return new MPMMyWayViewModel(repository, mpmFlavour);
  }
}
