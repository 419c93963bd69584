/*
 * Supplies an IMPMContactUsRepository to Dagger by holding providers for a contact-us service, an
 * email-us service and a MediaType. get() resolves all three and passes them to the static
 * provideMPMContactUsRepository. That method asks AppModule.INSTANCE to build the repository and
 * returns it after the Preconditions.b call. Callers that already hold the three values can call
 * the static method directly.
 */
package com.talderia.di;

import com.talderia.api.IMPMContactUsService;
import com.talderia.api.IMPMEmailUsService;
import com.talderia.repository.IMPMContactUsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.MediaType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMContactUsRepositoryFactory implements Factory<IMPMContactUsRepository> {
  private final Provider<IMPMContactUsService> mpmContactUsServiceProvider;

  private final Provider<IMPMEmailUsService> mpmEmailUsServiceProvider;

  private final Provider<MediaType> contentTypeProvider;

  public AppModule_ProvideMPMContactUsRepositoryFactory(
      Provider<IMPMContactUsService> mpmContactUsServiceProvider,
      Provider<IMPMEmailUsService> mpmEmailUsServiceProvider,
      Provider<MediaType> contentTypeProvider) {
    this.mpmContactUsServiceProvider = mpmContactUsServiceProvider;
    this.mpmEmailUsServiceProvider = mpmEmailUsServiceProvider;
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  public IMPMContactUsRepository get() {
    // Java evaluates the arguments left to right, so the contact-us provider is queried first,
    // then email-us, then content type. Nothing is cached, so each call queries all three again.
    return provideMPMContactUsRepository(mpmContactUsServiceProvider.get(), mpmEmailUsServiceProvider.get(), contentTypeProvider.get());
  }

  public static AppModule_ProvideMPMContactUsRepositoryFactory create(
      Provider<IMPMContactUsService> mpmContactUsServiceProvider,
      Provider<IMPMEmailUsService> mpmEmailUsServiceProvider,
      Provider<MediaType> contentTypeProvider) {
    return new AppModule_ProvideMPMContactUsRepositoryFactory(mpmContactUsServiceProvider, mpmEmailUsServiceProvider, contentTypeProvider);
  }

  public static IMPMContactUsRepository provideMPMContactUsRepository(
      IMPMContactUsService mpmContactUsService, IMPMEmailUsService mpmEmailUsService,
      MediaType contentType) {
    // Any exception thrown by the module method passes out of get() unchanged, because this
    // factory adds no handling.
    IMPMContactUsRepository repository = AppModule.INSTANCE.provideMPMContactUsRepository(mpmContactUsService, mpmEmailUsService, contentType);
    Preconditions.b(repository);
    return repository;
  }
}
