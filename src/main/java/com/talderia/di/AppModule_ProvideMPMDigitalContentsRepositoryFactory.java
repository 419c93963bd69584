/*
 * Turns a digital-contents service into an IMPMDigitalContentsRepository for Dagger. get()
 * resolves the service from the stored provider and passes it to the static
 * provideMPMDigitalContentsRepository, which hands construction to AppModule.INSTANCE.
 */
package com.talderia.di;

import com.talderia.api.IMPMDigitalContentsService;
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMDigitalContentsRepositoryFactory implements Factory<IMPMDigitalContentsRepository> {
  private final Provider<IMPMDigitalContentsService> mpmDigitalContentsServiceProvider;

  public AppModule_ProvideMPMDigitalContentsRepositoryFactory(
      Provider<IMPMDigitalContentsService> mpmDigitalContentsServiceProvider) {
    this.mpmDigitalContentsServiceProvider = mpmDigitalContentsServiceProvider;
  }

  @Override
  public IMPMDigitalContentsRepository get() {
    // No result is kept in a field, so each get() resolves the service again and asks the module
    // for a repository again.
    return provideMPMDigitalContentsRepository(mpmDigitalContentsServiceProvider.get());
  }

  public static AppModule_ProvideMPMDigitalContentsRepositoryFactory create(
      Provider<IMPMDigitalContentsService> mpmDigitalContentsServiceProvider) {
    return new AppModule_ProvideMPMDigitalContentsRepositoryFactory(mpmDigitalContentsServiceProvider);
  }

  public static IMPMDigitalContentsRepository provideMPMDigitalContentsRepository(
      IMPMDigitalContentsService mpmDigitalContentsService) {
    // Construction happens in the module. This method only forwards the argument and returns the
    // module's result after the Preconditions.b call.
    IMPMDigitalContentsRepository repository = AppModule.INSTANCE.provideMPMDigitalContentsRepository(mpmDigitalContentsService);
    Preconditions.b(repository);
    return repository;
  }
}
