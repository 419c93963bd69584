/*
 * Provides an IMPMFaqRepository by resolving an FAQ service from its provider and handing it to
 * AppModule.INSTANCE. get() serves the graph, and the static method serves callers that already
 * hold the service.
 */
package com.talderia.di;

import com.talderia.api.IMPMFaqService;
import com.talderia.repository.IMPMFaqRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMFaqRepositoryFactory implements Factory<IMPMFaqRepository> {
  private final Provider<IMPMFaqService> mpmFaqServiceProvider;

  /**
   * The provider is stored but not called, so nothing is resolved until get() runs.
   */
  public AppModule_ProvideMPMFaqRepositoryFactory(Provider<IMPMFaqService> mpmFaqServiceProvider) {
    this.mpmFaqServiceProvider = mpmFaqServiceProvider;
  }

  @Override
  public IMPMFaqRepository get() {
    // Each call resolves the service and builds a new repository; no instance is kept here.
    return provideMPMFaqRepository(mpmFaqServiceProvider.get());
  }

  public static AppModule_ProvideMPMFaqRepositoryFactory create(
      Provider<IMPMFaqService> mpmFaqServiceProvider) {
    return new AppModule_ProvideMPMFaqRepositoryFactory(mpmFaqServiceProvider);
  }

  public static IMPMFaqRepository provideMPMFaqRepository(IMPMFaqService mpmFaqService) {
    IMPMFaqRepository repository = AppModule.INSTANCE.provideMPMFaqRepository(mpmFaqService);
    Preconditions.b(repository);
    return repository;
  }
}
