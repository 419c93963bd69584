/*
 * Produces an IMPMHealthAssessmentRepository from an IMPMHealthAssessmentService. The factory
 * holds the service provider and get() resolves it. The static
 * provideMPMHealthAssessementRepository then hands the service to AppModule.INSTANCE and returns
 * what the module builds.
 */
package com.talderia.di;

import com.talderia.api.IMPMHealthAssessmentService;
import com.talderia.ui.wellness.health_assessement.IMPMHealthAssessmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMHealthAssessementRepositoryFactory implements Factory<IMPMHealthAssessmentRepository> {
  /**
   * The module call below uses the same Assessement spelling, so renaming the module method means
   * renaming that call as well.
   */
  private final Provider<IMPMHealthAssessmentService> mpmHealthAssessementServiceProvider;

  public AppModule_ProvideMPMHealthAssessementRepositoryFactory(
      Provider<IMPMHealthAssessmentService> mpmHealthAssessementServiceProvider) {
    this.mpmHealthAssessementServiceProvider = mpmHealthAssessementServiceProvider;
  }

  @Override
  public IMPMHealthAssessmentRepository get() {
    // Each call resolves the service again and asks the module again.
    return provideMPMHealthAssessementRepository(mpmHealthAssessementServiceProvider.get());
  }

  public static AppModule_ProvideMPMHealthAssessementRepositoryFactory create(
      Provider<IMPMHealthAssessmentService> mpmHealthAssessementServiceProvider) {
    return new AppModule_ProvideMPMHealthAssessementRepositoryFactory(mpmHealthAssessementServiceProvider);
  }

  /**
   * Callers that already have the service can call this without a factory instance.
   */
  public static IMPMHealthAssessmentRepository provideMPMHealthAssessementRepository(
      IMPMHealthAssessmentService mpmHealthAssessementService) {
    IMPMHealthAssessmentRepository repository = AppModule.INSTANCE.provideMPMHealthAssessementRepository(mpmHealthAssessementService);
    Preconditions.b(repository);
    return repository;
  }
}
