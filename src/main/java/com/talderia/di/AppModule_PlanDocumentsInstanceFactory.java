/*
 * Supplies an IMPMPlanDocumentsService to Dagger by asking
 * AppModule.INSTANCE.planDocumentsInstance for one, using an OkHttpClient and an IMPMVariant
 * supplied by providers. The instance get() and the static planDocumentsInstance share the same
 * delegation, so changes to how the service is made belong in the module, not in this class.
 */
package com.talderia.di;

import com.talderia.api.IMPMPlanDocumentsService;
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
public final class AppModule_PlanDocumentsInstanceFactory implements Factory<IMPMPlanDocumentsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMPlanDocumentsService get() {
    return planDocumentsInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_PlanDocumentsInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_PlanDocumentsInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_PlanDocumentsInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMPlanDocumentsService planDocumentsInstance(OkHttpClient client,
      IMPMVariant variant) {
    // The result is passed to Preconditions.b before the return, on both the get() path and direct
    // static calls.
    IMPMPlanDocumentsService service = AppModule.INSTANCE.planDocumentsInstance(client, variant);
    Preconditions.b(service);
    return service;
  }
}
