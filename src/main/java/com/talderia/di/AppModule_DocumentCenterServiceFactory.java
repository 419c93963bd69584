/*
 * Hands Dagger an IMPMDocumentCenterService built by AppModule.INSTANCE.documentCenterService from
 * a client and a variant, each drawn from its own Provider. Control runs from get() to the static
 * documentCenterService, which calls the module and passes the result through Preconditions.b
 * before returning it.
 */
package com.talderia.di;

import com.talderia.api.IMPMDocumentCenterService;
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
public final class AppModule_DocumentCenterServiceFactory implements Factory<IMPMDocumentCenterService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMDocumentCenterService get() {
    // The client is read before the variant, matching the module method's parameter order.
    return documentCenterService(clientProvider.get(), variantProvider.get());
  }

  public AppModule_DocumentCenterServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_DocumentCenterServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_DocumentCenterServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMDocumentCenterService documentCenterService(OkHttpClient client,
      IMPMVariant variant) {
    // The static method needs no factory instance, so callers already holding a client and a
    // variant can use it directly without providers.
    IMPMDocumentCenterService service = AppModule.INSTANCE.documentCenterService(client, variant);
    Preconditions.b(service);
    return service;
  }
}
