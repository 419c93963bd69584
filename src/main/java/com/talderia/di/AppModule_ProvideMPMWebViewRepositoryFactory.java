/*
 * Supplies an IMPMWebViewRepository built from two services, a web-view service and a web-view
 * re-auth service, through AppModule.INSTANCE.provideMPMWebViewRepository. get resolves both
 * providers on every call, the plain service first, and passes them to the static method. That
 * method throws a NullPointerException with a fixed message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMWebViewReAuthService;
import com.talderia.api.IMPMWebViewService;
import com.talderia.repository.IMPMWebViewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMWebViewRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMWebViewRepositoryFactory implements Factory<IMPMWebViewRepository> {
  private final Provider<IMPMWebViewService> mpmWebViewServiceProvider;

  // A second service, unlike the other two-argument factories here, which pair a service with a
  // flavor or variant.
  private final Provider<IMPMWebViewReAuthService> mpmWebViewReAuthServiceProvider;

  public AppModule_ProvideMPMWebViewRepositoryFactory(
      Provider<IMPMWebViewService> mpmWebViewServiceProvider,
      Provider<IMPMWebViewReAuthService> mpmWebViewReAuthServiceProvider) {
    this.mpmWebViewServiceProvider = mpmWebViewServiceProvider;
    this.mpmWebViewReAuthServiceProvider = mpmWebViewReAuthServiceProvider;
  }

  @Override
  public IMPMWebViewRepository get() {
    // The two providers are read in argument order on every call. Nothing is cached between calls.
    return provideMPMWebViewRepository(mpmWebViewServiceProvider.get(), mpmWebViewReAuthServiceProvider.get());
  }

  public static AppModule_ProvideMPMWebViewRepositoryFactory create(
      Provider<IMPMWebViewService> mpmWebViewServiceProvider,
      Provider<IMPMWebViewReAuthService> mpmWebViewReAuthServiceProvider) {
    return new AppModule_ProvideMPMWebViewRepositoryFactory(mpmWebViewServiceProvider, mpmWebViewReAuthServiceProvider);
  }

  public static IMPMWebViewRepository provideMPMWebViewRepository(
      IMPMWebViewService mpmWebViewService, IMPMWebViewReAuthService mpmWebViewReAuthService) {
    // The parameter order matches AppModule: web-view service, then re-auth service. A null result
    // fails here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMWebViewRepository(mpmWebViewService, mpmWebViewReAuthService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
