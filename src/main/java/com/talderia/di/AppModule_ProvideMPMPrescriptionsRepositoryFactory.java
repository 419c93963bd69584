/*
 * Builds an IMPMPrescriptionsRepository from an Rx savings service and an IMPMFlavor by forwarding
 * both to AppModule.INSTANCE.provideMPMPrescriptionsRepository. create wraps the two providers.
 * get resolves them in argument order on every call and passes the values to the static method,
 * which throws a NullPointerException with a fixed message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMRxSavingsService;
import com.talderia.ui.prescriptions.IMPMPrescriptionsRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMPrescriptionsRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMPrescriptionsRepositoryFactory implements Factory<IMPMPrescriptionsRepository> {
  private final Provider<IMPMRxSavingsService> mpmRxSavingsServiceProvider;

  private final Provider<IMPMFlavor> mpmFlavorProvider;

  // Only stores the providers. Nothing is resolved here, so a failing provider shows up only when
  // get runs.
  public AppModule_ProvideMPMPrescriptionsRepositoryFactory(
      Provider<IMPMRxSavingsService> mpmRxSavingsServiceProvider,
      Provider<IMPMFlavor> mpmFlavorProvider) {
    this.mpmRxSavingsServiceProvider = mpmRxSavingsServiceProvider;
    this.mpmFlavorProvider = mpmFlavorProvider;
  }

  @Override
  public IMPMPrescriptionsRepository get() {
    return provideMPMPrescriptionsRepository(mpmRxSavingsServiceProvider.get(), mpmFlavorProvider.get());
  }

  public static AppModule_ProvideMPMPrescriptionsRepositoryFactory create(
      Provider<IMPMRxSavingsService> mpmRxSavingsServiceProvider,
      Provider<IMPMFlavor> mpmFlavorProvider) {
    return new AppModule_ProvideMPMPrescriptionsRepositoryFactory(mpmRxSavingsServiceProvider, mpmFlavorProvider);
  }

  public static IMPMPrescriptionsRepository provideMPMPrescriptionsRepository(
      IMPMRxSavingsService mpmRxSavingsService, IMPMFlavor mpmFlavor) {
    // A null from AppModule fails here, at the point of injection, rather than later inside a
    // consumer of the repository.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMPrescriptionsRepository(mpmRxSavingsService, mpmFlavor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
