/*
 * Builds an IMPMVisibilityRepository from a visibility service and an IMPMFlavor by forwarding
 * both to AppModule.INSTANCE.provideMPMVisibilityRepository. create wraps the two providers. get
 * resolves them in argument order on each call and hands the values to the static method, which
 * throws a NullPointerException with a fixed message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMVisibilityService;
import com.talderia.ui.visibility.IMPMVisibilityRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMVisibilityRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMVisibilityRepositoryFactory implements Factory<IMPMVisibilityRepository> {
  private final Provider<IMPMVisibilityService> mpmVisibilityServiceProvider;

  // Read anew on every get call, the same as the service provider above it.
  private final Provider<IMPMFlavor> mpmFlavorProvider;

  public AppModule_ProvideMPMVisibilityRepositoryFactory(
      Provider<IMPMVisibilityService> mpmVisibilityServiceProvider,
      Provider<IMPMFlavor> mpmFlavorProvider) {
    this.mpmVisibilityServiceProvider = mpmVisibilityServiceProvider;
    this.mpmFlavorProvider = mpmFlavorProvider;
  }

  @Override
  public IMPMVisibilityRepository get() {
    // The service is resolved before the flavor. If the service provider throws, the flavor
    // provider is never read.
    return provideMPMVisibilityRepository(mpmVisibilityServiceProvider.get(), mpmFlavorProvider.get());
  }

  public static AppModule_ProvideMPMVisibilityRepositoryFactory create(
      Provider<IMPMVisibilityService> mpmVisibilityServiceProvider,
      Provider<IMPMFlavor> mpmFlavorProvider) {
    return new AppModule_ProvideMPMVisibilityRepositoryFactory(mpmVisibilityServiceProvider, mpmFlavorProvider);
  }

  public static IMPMVisibilityRepository provideMPMVisibilityRepository(
      IMPMVisibilityService mpmVisibilityService, IMPMFlavor mpmFlavor) {
    // A null from AppModule fails here rather than later where the repository is used.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMVisibilityRepository(mpmVisibilityService, mpmFlavor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
