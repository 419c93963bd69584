/*
 * Creates an IMPMGlossaryRepository for the dependency graph. get() reads the stored
 * glossary-service provider and passes the service to the static provideMPMGlossaryRepository,
 * which forwards it to AppModule.INSTANCE.
 */
package com.talderia.di;

import com.talderia.api.IMPMGlossaryService;
import com.talderia.repository.IMPMGlossaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMGlossaryRepositoryFactory implements Factory<IMPMGlossaryRepository> {
  private final Provider<IMPMGlossaryService> mpmGlossaryServiceProvider;

  public AppModule_ProvideMPMGlossaryRepositoryFactory(
      Provider<IMPMGlossaryService> mpmGlossaryServiceProvider) {
    this.mpmGlossaryServiceProvider = mpmGlossaryServiceProvider;
  }

  @Override
  public IMPMGlossaryRepository get() {
    // Every get() requests a fresh service and makes a fresh module call; this class stores no
    // result.
    return provideMPMGlossaryRepository(mpmGlossaryServiceProvider.get());
  }

  /**
   * create only forwards to the constructor, so both produce an identical factory.
   */
  public static AppModule_ProvideMPMGlossaryRepositoryFactory create(
      Provider<IMPMGlossaryService> mpmGlossaryServiceProvider) {
    return new AppModule_ProvideMPMGlossaryRepositoryFactory(mpmGlossaryServiceProvider);
  }

  public static IMPMGlossaryRepository provideMPMGlossaryRepository(
      IMPMGlossaryService mpmGlossaryService) {
    IMPMGlossaryRepository repository = AppModule.INSTANCE.provideMPMGlossaryRepository(mpmGlossaryService);
    Preconditions.b(repository);
    return repository;
  }
}
