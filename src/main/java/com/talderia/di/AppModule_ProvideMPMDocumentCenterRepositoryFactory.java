/*
 * Builds an IMPMDocumentCenterRepository from a document-center service and an IMPMFlavor, both
 * resolved through providers stored at construction. get() and the static
 * provideMPMDocumentCenterRepository share one path into AppModule.INSTANCE. The static form takes
 * values that are already resolved.
 */
package com.talderia.di;

import com.talderia.api.IMPMDocumentCenterService;
import com.talderia.ui.document_center.IMPMDocumentCenterRepository;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMDocumentCenterRepositoryFactory implements Factory<IMPMDocumentCenterRepository> {
  private final Provider<IMPMDocumentCenterService> mpmDocumentCenterServiceProvider;

  /**
   * The flavor from this provider is passed unchanged to the module together with the service.
   */
  private final Provider<IMPMFlavor> mpmFlavourProvider;

  public AppModule_ProvideMPMDocumentCenterRepositoryFactory(
      Provider<IMPMDocumentCenterService> mpmDocumentCenterServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    this.mpmDocumentCenterServiceProvider = mpmDocumentCenterServiceProvider;
    this.mpmFlavourProvider = mpmFlavourProvider;
  }

  @Override
  public IMPMDocumentCenterRepository get() {
    // Arguments are evaluated left to right, so on every call the service provider is queried
    // before the flavor provider.
    return provideMPMDocumentCenterRepository(mpmDocumentCenterServiceProvider.get(), mpmFlavourProvider.get());
  }

  public static AppModule_ProvideMPMDocumentCenterRepositoryFactory create(
      Provider<IMPMDocumentCenterService> mpmDocumentCenterServiceProvider,
      Provider<IMPMFlavor> mpmFlavourProvider) {
    return new AppModule_ProvideMPMDocumentCenterRepositoryFactory(mpmDocumentCenterServiceProvider, mpmFlavourProvider);
  }

  public static IMPMDocumentCenterRepository provideMPMDocumentCenterRepository(
      IMPMDocumentCenterService mpmDocumentCenterService, IMPMFlavor mpmFlavour) {
    // Any exception thrown by the module method passes through here and out of get(), because no
    // handling is added.
    IMPMDocumentCenterRepository repository = AppModule.INSTANCE.provideMPMDocumentCenterRepository(mpmDocumentCenterService, mpmFlavour);
    Preconditions.b(repository);
    return repository;
  }
}
