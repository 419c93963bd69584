/*
 * Produces an IMPMSsoRepository from an SSO service and an IMPMVariant through
 * AppModule.INSTANCE.provideMPMSsoRepository. get resolves the service and then the variant on
 * every call and passes both to the static method, which throws a NullPointerException with a
 * fixed message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMSsoService;
import com.talderia.ui.sso.IMPMSsoRepository;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMSsoRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMSsoRepositoryFactory implements Factory<IMPMSsoRepository> {
  private final Provider<IMPMSsoService> mpmSsoServiceProvider;

  // Takes IMPMVariant, whereas the plan-documents and view-PCP factories take IMPMFlavor. The
  // graph must bind this exact type.
  private final Provider<IMPMVariant> mpmVariantProvider;

  public AppModule_ProvideMPMSsoRepositoryFactory(
      Provider<IMPMSsoService> mpmSsoServiceProvider,
      Provider<IMPMVariant> mpmVariantProvider) {
    this.mpmSsoServiceProvider = mpmSsoServiceProvider;
    this.mpmVariantProvider = mpmVariantProvider;
  }

  @Override
  public IMPMSsoRepository get() {
    // Both providers are read anew per call. If either throws, no repository is built.
    return provideMPMSsoRepository(mpmSsoServiceProvider.get(), mpmVariantProvider.get());
  }

  public static AppModule_ProvideMPMSsoRepositoryFactory create(
      Provider<IMPMSsoService> mpmSsoServiceProvider,
      Provider<IMPMVariant> mpmVariantProvider) {
    return new AppModule_ProvideMPMSsoRepositoryFactory(mpmSsoServiceProvider, mpmVariantProvider);
  }

  public static IMPMSsoRepository provideMPMSsoRepository(IMPMSsoService mpmSsoService,
      IMPMVariant mpmVariant) {
    // A null from AppModule fails here instead of reaching the SSO screens.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMSsoRepository(mpmSsoService, mpmVariant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
