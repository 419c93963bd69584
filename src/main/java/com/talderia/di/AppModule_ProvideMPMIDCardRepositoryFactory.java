/*
 * Builds an IMPMIDCardRepository from an ID-card service and an IMPMFlavor, each taken from a
 * provider held since construction. get() resolves both and passes them to the static
 * provideMPMIDCardRepository. That method forwards them in the same order to AppModule.INSTANCE.
 */
package com.talderia.di;

import com.talderia.api.IMPMIDCardService;
import com.talderia.repository.IMPMIDCardRepository;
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
public final class AppModule_ProvideMPMIDCardRepositoryFactory implements Factory<IMPMIDCardRepository> {
  private final Provider<IMPMIDCardService> mpmIDCardServiceProvider;

  /**
   * The flavor from this provider is passed unchanged to the module together with the service.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMIDCardRepositoryFactory(
      Provider<IMPMIDCardService> mpmIDCardServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmIDCardServiceProvider = mpmIDCardServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public IMPMIDCardRepository get() {
    // Left-to-right evaluation queries the ID-card provider before the flavor provider, and
    // neither value is cached.
    return provideMPMIDCardRepository(mpmIDCardServiceProvider.get(), mpmFlavourProvider.get());
  }

  public static AppModule_ProvideMPMIDCardRepositoryFactory create(
      Provider<IMPMIDCardService> mpmIDCardServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    return new AppModule_ProvideMPMIDCardRepositoryFactory(mpmIDCardServiceProvider, mpmFlavourProvider);
  }

  public static IMPMIDCardRepository provideMPMIDCardRepository(
      IMPMIDCardService mpmIDCardService, IMPMFlavor mpmFlavour) {
    // The module's result is returned after the Preconditions.b call. Exceptions from the module
    // propagate out of get().
    IMPMIDCardRepository repository = AppModule.INSTANCE.provideMPMIDCardRepository(mpmIDCardService, mpmFlavour);
    Preconditions.b(repository);
    return repository;
  }
}
