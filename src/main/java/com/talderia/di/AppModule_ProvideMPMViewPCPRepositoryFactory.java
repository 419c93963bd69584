/*
 * Produces an IMPMViewPCPRepository from a view-PCP service and an IMPMFlavor through
 * AppModule.INSTANCE.provideMPMViewPCPRepository. The graph makes the factory with create. get
 * resolves the service and then the flavor on every call and passes them to the static method,
 * which throws a NullPointerException with a fixed message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMViewPCPService;
import com.talderia.repository.IMPMViewPCPRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMViewPCPRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMViewPCPRepositoryFactory implements Factory<IMPMViewPCPRepository> {
  private final Provider<IMPMViewPCPService> mpmViewPCPServiceProvider;

  // Takes IMPMFlavor rather than IMPMVariant, the same as the plan-documents and visibility
  // factories.
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMViewPCPRepositoryFactory(
      Provider<IMPMViewPCPService> mpmViewPCPServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmViewPCPServiceProvider = mpmViewPCPServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public IMPMViewPCPRepository get() {
    // Provider values are not kept. A later call may receive different instances if the providers
    // are unscoped.
    return provideMPMViewPCPRepository(mpmViewPCPServiceProvider.get(), mpmFlavourProvider.get());
  }

  public static AppModule_ProvideMPMViewPCPRepositoryFactory create(
      Provider<IMPMViewPCPService> mpmViewPCPServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    return new AppModule_ProvideMPMViewPCPRepositoryFactory(mpmViewPCPServiceProvider, mpmFlavourProvider);
  }

  public static IMPMViewPCPRepository provideMPMViewPCPRepository(
      IMPMViewPCPService mpmViewPCPService, IMPMFlavor mpmFlavour) {
    // Callers holding both dependencies can call this directly. A null still fails here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMViewPCPRepository(mpmViewPCPService, mpmFlavour), "Cannot return null from a non-@Nullable @Provides method");
  }
}
