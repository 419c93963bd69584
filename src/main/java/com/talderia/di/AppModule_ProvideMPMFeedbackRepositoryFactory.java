/*
 * Supplies an IMPMFeedbackRepository to Dagger by taking a feedback service from a stored provider
 * and passing it to AppModule.INSTANCE. The module method does the actual construction; this class
 * only connects the provider to that call.
 */
package com.talderia.di;

import com.talderia.api.IMPMFeedbackService;
import com.talderia.repository.IMPMFeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMFeedbackRepositoryFactory implements Factory<IMPMFeedbackRepository> {
  private final Provider<IMPMFeedbackService> mpmFeedbackServiceProvider;

  /**
   * Holding the provider rather than a service delays resolution until get() is called.
   */
  public AppModule_ProvideMPMFeedbackRepositoryFactory(
      Provider<IMPMFeedbackService> mpmFeedbackServiceProvider) {
    this.mpmFeedbackServiceProvider = mpmFeedbackServiceProvider;
  }

  @Override
  public IMPMFeedbackRepository get() {
    return provideMPMFeedbackRepository(mpmFeedbackServiceProvider.get());
  }

  public static AppModule_ProvideMPMFeedbackRepositoryFactory create(
      Provider<IMPMFeedbackService> mpmFeedbackServiceProvider) {
    return new AppModule_ProvideMPMFeedbackRepositoryFactory(mpmFeedbackServiceProvider);
  }

  /**
   * The method is static and keeps no state, so it can be called directly with a service already
   * in hand, without the provider.
   */
  public static IMPMFeedbackRepository provideMPMFeedbackRepository(
      IMPMFeedbackService mpmFeedbackService) {
    IMPMFeedbackRepository repository = AppModule.INSTANCE.provideMPMFeedbackRepository(mpmFeedbackService);
    Preconditions.b(repository);
    return repository;
  }
}
