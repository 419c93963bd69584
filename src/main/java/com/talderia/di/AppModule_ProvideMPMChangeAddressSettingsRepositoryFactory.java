/*
 * Builds an IMPMChangeAddressSettingsRepository from a change-address-settings service and an
 * IMPMFlavor. Both are taken from providers and forwarded to
 * AppModule.INSTANCE.provideMPMChangeAddressSettingsRepository. The create method, the constructor
 * and the static provide method keep the order of service first and flavor second. No repository
 * is cached, so every get resolves both dependencies and calls the module again.
 */
package com.talderia.di;

import com.talderia.api.IMPMChangeAddressSettingsService;
import com.talderia.repository.IMPMChangeAddressSettingsRepository;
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
public final class AppModule_ProvideMPMChangeAddressSettingsRepositoryFactory implements Factory<IMPMChangeAddressSettingsRepository> {
  /**
   * Asked first in get, since Java evaluates arguments left to right.
   */
  private final Provider<IMPMChangeAddressSettingsService> mpmChangeAddressSettingsServiceProvider;
  /**
   * Resolved second and passed as the module's flavor argument.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMChangeAddressSettingsRepositoryFactory(Provider<IMPMChangeAddressSettingsService> mpmChangeAddressSettingsServiceProvider, Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmChangeAddressSettingsServiceProvider = mpmChangeAddressSettingsServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  /**
   * The first argument is the service provider and the second is the flavor provider, as the
   * constructor expects.
   */
  public static AppModule_ProvideMPMChangeAddressSettingsRepositoryFactory create(Provider<IMPMChangeAddressSettingsService> provider, Provider<IMPMFlavor> provider2) {
    return new AppModule_ProvideMPMChangeAddressSettingsRepositoryFactory(provider, provider2);
  }

  /**
   * Direct entry point taking resolved values. The module's repository goes through
   * Preconditions.b before return.
   */
  public static IMPMChangeAddressSettingsRepository provideMPMChangeAddressSettingsRepository(IMPMChangeAddressSettingsService changeAddressSettingsService, IMPMFlavor flavor) {
    IMPMChangeAddressSettingsRepository repository = AppModule.INSTANCE.provideMPMChangeAddressSettingsRepository(changeAddressSettingsService, flavor);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMChangeAddressSettingsRepository get() {
    return provideMPMChangeAddressSettingsRepository(this.mpmChangeAddressSettingsServiceProvider.get(), this.mpmFlavourProvider.get());
  }
}
