/*
 * Provides an IMPMAuthReferRepository by fetching an IMPMAuthReferService from its provider and
 * delegating to AppModule.INSTANCE.provideMPMAuthReferRepository. The factory stores only that
 * provider. A get call resolves the service and then calls the module, and nothing is cached
 * between calls.
 */
package com.talderia.di;

import com.talderia.api.IMPMAuthReferService;
import com.talderia.repository.IMPMAuthReferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMAuthReferRepositoryFactory implements Factory<IMPMAuthReferRepository> {
  /**
   * Queried once per get call; the result goes straight into the module method.
   */
  private final Provider<IMPMAuthReferService> mpmAuthReferServiceProvider;

  public AppModule_ProvideMPMAuthReferRepositoryFactory(Provider<IMPMAuthReferService> mpmAuthReferServiceProvider) {
    this.mpmAuthReferServiceProvider = mpmAuthReferServiceProvider;
  }

  public static AppModule_ProvideMPMAuthReferRepositoryFactory create(Provider<IMPMAuthReferService> provider) {
    return new AppModule_ProvideMPMAuthReferRepositoryFactory(provider);
  }

  /**
   * Entry point for callers that already hold the service. The module's repository goes through
   * Preconditions.b before being handed back.
   */
  public static IMPMAuthReferRepository provideMPMAuthReferRepository(IMPMAuthReferService authReferService) {
    IMPMAuthReferRepository repository = AppModule.INSTANCE.provideMPMAuthReferRepository(authReferService);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMAuthReferRepository get() {
    return provideMPMAuthReferRepository(this.mpmAuthReferServiceProvider.get());
  }
}
