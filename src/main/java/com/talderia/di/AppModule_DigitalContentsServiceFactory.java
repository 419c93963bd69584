/*
 * Supplies an IMPMDigitalContentsService to Dagger by pulling an OkHttpClient and an IMPMVariant
 * from two providers and handing both to AppModule.INSTANCE.digitalContentsService. The instance
 * get() and the static digitalContentsService share that one path, so both yield the same kind of
 * object. create is only a static route to the constructor.
 */
package com.talderia.di;

import com.talderia.api.IMPMDigitalContentsService;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_DigitalContentsServiceFactory implements Factory<IMPMDigitalContentsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMDigitalContentsService get() {
    // Nothing is kept between calls, so each get() asks both providers again and reruns the module
    // method.
    return digitalContentsService(clientProvider.get(), variantProvider.get());
  }

  public AppModule_DigitalContentsServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_DigitalContentsServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_DigitalContentsServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMDigitalContentsService digitalContentsService(OkHttpClient client,
      IMPMVariant variant) {
    IMPMDigitalContentsService service = AppModule.INSTANCE.digitalContentsService(client, variant);
    Preconditions.b(service);
    return service;
  }
}
