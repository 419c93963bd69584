/*
 * Provides an IMPMBannerRepository, built from the same IMPMAuthReferService type that the
 * auth-refer repository factory uses. The service comes from the stored provider on each get call
 * and goes to AppModule.INSTANCE.provideMPMBannerRepository. Nothing is fetched or built when the
 * factory is created.
 */
package com.talderia.di;

import com.talderia.api.IMPMAuthReferService;
import com.talderia.ui.feature_specific_banner.IMPMBannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMBannerRepositoryFactory implements Factory<IMPMBannerRepository> {
  /**
   * Typed for the auth-refer service, although the repository this factory produces is the banner
   * one.
   */
  private final Provider<IMPMAuthReferService> mpmAuthReferServiceProvider;

  public AppModule_ProvideMPMBannerRepositoryFactory(Provider<IMPMAuthReferService> mpmAuthReferServiceProvider) {
    this.mpmAuthReferServiceProvider = mpmAuthReferServiceProvider;
  }

  public static AppModule_ProvideMPMBannerRepositoryFactory create(Provider<IMPMAuthReferService> provider) {
    return new AppModule_ProvideMPMBannerRepositoryFactory(provider);
  }

  /**
   * Usable without an instance. The module's result is passed to Preconditions.b before being
   * returned.
   */
  public static IMPMBannerRepository provideMPMBannerRepository(IMPMAuthReferService authReferService) {
    IMPMBannerRepository repository = AppModule.INSTANCE.provideMPMBannerRepository(authReferService);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMBannerRepository get() {
    return provideMPMBannerRepository(this.mpmAuthReferServiceProvider.get());
  }
}
