/*
 * Connects a health-alert service to an IMPMHealthAlertRepository. get() resolves the service from
 * its provider and calls the static provideMPMHealthAlertRepository. That method asks
 * AppModule.INSTANCE for the repository and returns it after the Preconditions.b call.
 */
package com.talderia.di;

import com.talderia.api.IMPMHealthAlertService;
import com.talderia.repository.IMPMHealthAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMHealthAlertRepositoryFactory implements Factory<IMPMHealthAlertRepository> {
  /**
   * This is the only dependency. It is final and set once in the constructor, so the factory's
   * source of services never changes.
   */
  private final Provider<IMPMHealthAlertService> mpmHealthAlertServiceProvider;

  public AppModule_ProvideMPMHealthAlertRepositoryFactory(
      Provider<IMPMHealthAlertService> mpmHealthAlertServiceProvider) {
    this.mpmHealthAlertServiceProvider = mpmHealthAlertServiceProvider;
  }

  @Override
  public IMPMHealthAlertRepository get() {
    // Repeated get() calls repeat both the provider lookup and the module call.
    return provideMPMHealthAlertRepository(mpmHealthAlertServiceProvider.get());
  }

  public static AppModule_ProvideMPMHealthAlertRepositoryFactory create(
      Provider<IMPMHealthAlertService> mpmHealthAlertServiceProvider) {
    return new AppModule_ProvideMPMHealthAlertRepositoryFactory(mpmHealthAlertServiceProvider);
  }

  public static IMPMHealthAlertRepository provideMPMHealthAlertRepository(
      IMPMHealthAlertService mpmHealthAlertService) {
    // Exceptions from the module pass straight through.
    IMPMHealthAlertRepository repository = AppModule.INSTANCE.provideMPMHealthAlertRepository(mpmHealthAlertService);
    Preconditions.b(repository);
    return repository;
  }
}
