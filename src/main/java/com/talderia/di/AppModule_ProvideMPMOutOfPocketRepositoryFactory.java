/*
 * Builds an IMPMOutOfPocketRepository from an out-of-pocket service and an IMPMFlavor. Both come
 * from providers held by the factory. get() resolves them and calls the static
 * provideMPMOutOfPocketRepository, which forwards them to AppModule.INSTANCE and returns the
 * repository it creates.
 */
package com.talderia.di;

import com.talderia.api.IMPMOutOfPocketService;
import com.talderia.repository.IMPMOutOfPocketRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMOutOfPocketRepositoryFactory implements Factory<IMPMOutOfPocketRepository> {
  private final Provider<IMPMOutOfPocketService> mpmOutOfPocketServiceProvider;

  /**
   * The flavor from this provider is passed to the module together with the service.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMOutOfPocketRepositoryFactory(
      Provider<IMPMOutOfPocketService> mpmOutOfPocketServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmOutOfPocketServiceProvider = mpmOutOfPocketServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public IMPMOutOfPocketRepository get() {
    // Java evaluates arguments left to right, so the service provider is queried before the flavor
    // provider, and both are queried on every call.
    return provideMPMOutOfPocketRepository(mpmOutOfPocketServiceProvider.get(), mpmFlavourProvider.get());
  }

  public static AppModule_ProvideMPMOutOfPocketRepositoryFactory create(
      Provider<IMPMOutOfPocketService> mpmOutOfPocketServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    // This is equivalent to the constructor and adds no checks.
    return new AppModule_ProvideMPMOutOfPocketRepositoryFactory(mpmOutOfPocketServiceProvider, mpmFlavourProvider);
  }

  public static IMPMOutOfPocketRepository provideMPMOutOfPocketRepository(
      IMPMOutOfPocketService mpmOutOfPocketService, IMPMFlavor mpmFlavour) {
    // Exceptions from the module pass out unchanged.
    IMPMOutOfPocketRepository repository = AppModule.INSTANCE.provideMPMOutOfPocketRepository(mpmOutOfPocketService, mpmFlavour);
    Preconditions.b(repository);
    return repository;
  }
}
