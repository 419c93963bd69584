/*
 * Supplies an IMPMMyWayRepository by resolving an IMPMMyWayService from its provider and passing
 * it to AppModule.INSTANCE. get() serves the graph, and the static method serves callers that
 * already have the service.
 */
package com.talderia.di;

import com.talderia.api.IMPMMyWayService;
import com.talderia.repository.IMPMMyWayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMMyWayRepositoryFactory implements Factory<IMPMMyWayRepository> {
  /**
   * Set once in the constructor and read on each get().
   */
  private final Provider<IMPMMyWayService> mpmMyWayServiceProvider;

  public AppModule_ProvideMPMMyWayRepositoryFactory(
      Provider<IMPMMyWayService> mpmMyWayServiceProvider) {
    this.mpmMyWayServiceProvider = mpmMyWayServiceProvider;
  }

  @Override
  public IMPMMyWayRepository get() {
    // Every call resolves the service and calls the module again.
    return provideMPMMyWayRepository(mpmMyWayServiceProvider.get());
  }

  public static AppModule_ProvideMPMMyWayRepositoryFactory create(
      Provider<IMPMMyWayService> mpmMyWayServiceProvider) {
    return new AppModule_ProvideMPMMyWayRepositoryFactory(mpmMyWayServiceProvider);
  }

  public static IMPMMyWayRepository provideMPMMyWayRepository(
      IMPMMyWayService mpmMyWayService) {
    // The module builds the repository; this class adds only the Preconditions.b call.
    IMPMMyWayRepository repository = AppModule.INSTANCE.provideMPMMyWayRepository(mpmMyWayService);
    Preconditions.b(repository);
    return repository;
  }
}
