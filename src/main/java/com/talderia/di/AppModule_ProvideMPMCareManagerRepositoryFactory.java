/*
 * Provides an IMPMCareManagerRepository by resolving an IMPMCareManagerService from the stored
 * provider and passing it to AppModule.INSTANCE.provideMPMCareManagerRepository. The create method
 * and the constructor only capture the provider. Each get call performs the lookup and the module
 * call again, and no instance is kept here.
 */
package com.talderia.di;

import com.talderia.api.IMPMCareManagerService;
import com.talderia.repository.IMPMCareManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMCareManagerRepositoryFactory implements Factory<IMPMCareManagerRepository> {
  /**
   * Sole dependency; it is asked for a service each time get runs.
   */
  private final Provider<IMPMCareManagerService> mpmCareManagerServiceProvider;

  public AppModule_ProvideMPMCareManagerRepositoryFactory(Provider<IMPMCareManagerService> mpmCareManagerServiceProvider) {
    this.mpmCareManagerServiceProvider = mpmCareManagerServiceProvider;
  }

  public static AppModule_ProvideMPMCareManagerRepositoryFactory create(Provider<IMPMCareManagerService> provider) {
    return new AppModule_ProvideMPMCareManagerRepositoryFactory(provider);
  }

  /**
   * Lets code that already has the service skip the provider. The module's repository is passed to
   * Preconditions.b before being returned.
   */
  public static IMPMCareManagerRepository provideMPMCareManagerRepository(IMPMCareManagerService careManagerService) {
    IMPMCareManagerRepository repository = AppModule.INSTANCE.provideMPMCareManagerRepository(careManagerService);
    Preconditions.b(repository);
    return repository;
  }

  /**
   * Resolves the service first, then delegates, so any failure from the provider happens before
   * the module is reached.
   */
  @Override
  public IMPMCareManagerRepository get() {
    return provideMPMCareManagerRepository(this.mpmCareManagerServiceProvider.get());
  }
}
