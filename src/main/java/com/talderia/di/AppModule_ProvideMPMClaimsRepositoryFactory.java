/*
 * Provides an IMPMClaimsRepository by resolving an IMPMClaimsService from its provider and
 * delegating to AppModule.INSTANCE.provideMPMClaimsRepository. Only the provider is stored.
 * Creating the factory fetches nothing, and each get call repeats the lookup and the module call.
 */
package com.talderia.di;

import com.talderia.api.IMPMClaimsService;
import com.talderia.repository.IMPMClaimsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMClaimsRepositoryFactory implements Factory<IMPMClaimsRepository> {
  /**
   * Asked for a claims service every time get runs.
   */
  private final Provider<IMPMClaimsService> mpmClaimsServiceProvider;

  public AppModule_ProvideMPMClaimsRepositoryFactory(Provider<IMPMClaimsService> mpmClaimsServiceProvider) {
    this.mpmClaimsServiceProvider = mpmClaimsServiceProvider;
  }

  public static AppModule_ProvideMPMClaimsRepositoryFactory create(Provider<IMPMClaimsService> provider) {
    return new AppModule_ProvideMPMClaimsRepositoryFactory(provider);
  }

  /**
   * Callable with an existing service and no factory. The module's repository is passed to
   * Preconditions.b before being returned.
   */
  public static IMPMClaimsRepository provideMPMClaimsRepository(IMPMClaimsService claimsService) {
    IMPMClaimsRepository repository = AppModule.INSTANCE.provideMPMClaimsRepository(claimsService);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMClaimsRepository get() {
    return provideMPMClaimsRepository(this.mpmClaimsServiceProvider.get());
  }
}
