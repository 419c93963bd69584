/*
 * Supplies an IMPMNotificationRepository. get() reads the stored notification-service provider and
 * passes the service to AppModule.INSTANCE through the static provideMPMNotificationRepository.
 * That method returns the module's result after the Preconditions.b call.
 */
package com.talderia.di;

import com.talderia.api.IMPMNotificationService;
import com.talderia.repository.IMPMNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMNotificationRepositoryFactory implements Factory<IMPMNotificationRepository> {
  /**
   * This is the only dependency; it is final and assigned once in the constructor.
   */
  private final Provider<IMPMNotificationService> mpmNotificationServiceProvider;

  public AppModule_ProvideMPMNotificationRepositoryFactory(
      Provider<IMPMNotificationService> mpmNotificationServiceProvider) {
    this.mpmNotificationServiceProvider = mpmNotificationServiceProvider;
  }

  @Override
  public IMPMNotificationRepository get() {
    // Each call repeats the provider lookup and the module call. Two calls can therefore return
    // two repositories unless the module or the provider returns a shared one.
    return provideMPMNotificationRepository(mpmNotificationServiceProvider.get());
  }

  public static AppModule_ProvideMPMNotificationRepositoryFactory create(
      Provider<IMPMNotificationService> mpmNotificationServiceProvider) {
    return new AppModule_ProvideMPMNotificationRepositoryFactory(mpmNotificationServiceProvider);
  }

  public static IMPMNotificationRepository provideMPMNotificationRepository(
      IMPMNotificationService mpmNotificationService) {
    IMPMNotificationRepository repository = AppModule.INSTANCE.provideMPMNotificationRepository(mpmNotificationService);
    Preconditions.b(repository);
    return repository;
  }
}
