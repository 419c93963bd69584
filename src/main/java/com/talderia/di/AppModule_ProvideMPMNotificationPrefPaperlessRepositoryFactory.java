/*
 * Creates the repository for paperless notification preferences. get() resolves an
 * IMPMNotificationPrefPaperlessService from the stored provider and passes it to the static
 * provideMPMNotificationPrefPaperlessRepository. That method has AppModule.INSTANCE build the
 * IMPMNotificationPrefPaperlessRepository. The static method is the only path to the module, so
 * both entry points produce the same kind of result.
 */
package com.talderia.di;

import com.talderia.api.IMPMNotificationPrefPaperlessService;
import com.talderia.repository.IMPMNotificationPrefPaperlessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMNotificationPrefPaperlessRepositoryFactory implements Factory<IMPMNotificationPrefPaperlessRepository> {
  /**
   * The provider is stored without calling get(), so resolution waits until this factory's get()
   * runs.
   */
  private final Provider<IMPMNotificationPrefPaperlessService> mpmNotificationPrefPaperlessServiceProvider;

  public AppModule_ProvideMPMNotificationPrefPaperlessRepositoryFactory(
      Provider<IMPMNotificationPrefPaperlessService> mpmNotificationPrefPaperlessServiceProvider) {
    this.mpmNotificationPrefPaperlessServiceProvider = mpmNotificationPrefPaperlessServiceProvider;
  }

  @Override
  public IMPMNotificationPrefPaperlessRepository get() {
    // Nothing is cached: each call resolves the service and builds a repository through the
    // module.
    return provideMPMNotificationPrefPaperlessRepository(mpmNotificationPrefPaperlessServiceProvider.get());
  }

  public static AppModule_ProvideMPMNotificationPrefPaperlessRepositoryFactory create(
      Provider<IMPMNotificationPrefPaperlessService> mpmNotificationPrefPaperlessServiceProvider) {
    return new AppModule_ProvideMPMNotificationPrefPaperlessRepositoryFactory(mpmNotificationPrefPaperlessServiceProvider);
  }

  /**
   * Exceptions from the module method propagate to the caller.
   */
  public static IMPMNotificationPrefPaperlessRepository provideMPMNotificationPrefPaperlessRepository(
      IMPMNotificationPrefPaperlessService mpmNotificationPrefPaperlessService) {
    IMPMNotificationPrefPaperlessRepository repository = AppModule.INSTANCE.provideMPMNotificationPrefPaperlessRepository(mpmNotificationPrefPaperlessService);
    Preconditions.b(repository);
    return repository;
  }
}
