/*
 * Supplies an IMPMPlanDocumentsRepository to the dependency graph by forwarding a plan-documents
 * service and an IMPMFlavor to AppModule.INSTANCE.provideMPMPlanDocumentsRepository. The graph
 * makes the factory through create. Each get call then pulls a value from both providers, the
 * service first and the flavor second, and hands them to the static method, which throws a
 * NullPointerException with a fixed message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMPlanDocumentsService;
import com.talderia.repository.IMPMPlanDocumentsRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMPlanDocumentsRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMPlanDocumentsRepositoryFactory implements Factory<IMPMPlanDocumentsRepository> {
  // Read again on every get call, not once at construction, so the factory keeps no repository
  // between calls.
  private final Provider<IMPMPlanDocumentsService> mpmPlanDocumentsServiceProvider;

  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMPlanDocumentsRepositoryFactory(
      Provider<IMPMPlanDocumentsService> mpmPlanDocumentsServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmPlanDocumentsServiceProvider = mpmPlanDocumentsServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public IMPMPlanDocumentsRepository get() {
    // Whether repeated calls share one repository depends on the providers and on AppModule, not
    // on this factory.
    return provideMPMPlanDocumentsRepository(mpmPlanDocumentsServiceProvider.get(), mpmFlavourProvider.get());
  }

  public static AppModule_ProvideMPMPlanDocumentsRepositoryFactory create(
      Provider<IMPMPlanDocumentsService> mpmPlanDocumentsServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    return new AppModule_ProvideMPMPlanDocumentsRepositoryFactory(mpmPlanDocumentsServiceProvider, mpmFlavourProvider);
  }

  // Can be called directly by code that already holds both dependencies. The same null check
  // applies.
  public static IMPMPlanDocumentsRepository provideMPMPlanDocumentsRepository(
      IMPMPlanDocumentsService mpmPlanDocumentsService, IMPMFlavor mpmFlavour) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMPlanDocumentsRepository(mpmPlanDocumentsService, mpmFlavour), "Cannot return null from a non-@Nullable @Provides method");
  }
}
