/*
 * Supplies an IMPMProfileSettingRepository that
 * AppModule.INSTANCE.provideMPMProfileSettingRepository builds from a single profile-setting
 * service. get pulls the service from its provider on each call and routes it through the static
 * method, which throws a NullPointerException if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMProfileSettingService;
import com.talderia.repository.IMPMProfileSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMProfileSettingRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMProfileSettingRepositoryFactory implements Factory<IMPMProfileSettingRepository> {
  // The only dependency. No flavor or variant reaches this repository.
  private final Provider<IMPMProfileSettingService> mpmProfileSettingServiceProvider;

  public AppModule_ProvideMPMProfileSettingRepositoryFactory(
      Provider<IMPMProfileSettingService> mpmProfileSettingServiceProvider) {
    this.mpmProfileSettingServiceProvider = mpmProfileSettingServiceProvider;
  }

  @Override
  public IMPMProfileSettingRepository get() {
    // The provider is queried each time, so whether the service instance is shared is decided by
    // that provider's own scope.
    return provideMPMProfileSettingRepository(mpmProfileSettingServiceProvider.get());
  }

  public static AppModule_ProvideMPMProfileSettingRepositoryFactory create(
      Provider<IMPMProfileSettingService> mpmProfileSettingServiceProvider) {
    return new AppModule_ProvideMPMProfileSettingRepositoryFactory(mpmProfileSettingServiceProvider);
  }

  public static IMPMProfileSettingRepository provideMPMProfileSettingRepository(
      IMPMProfileSettingService mpmProfileSettingService) {
    // Callers that already hold the service can call this directly. A null result still fails
    // here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMProfileSettingRepository(mpmProfileSettingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
