/*
 * Supplies IMPMAdditionalCoverageService by giving an OkHttpClient and an IMPMVariant to the
 * shared AppModule.INSTANCE. get() reads both providers and hands their values to the static
 * method. That method can also be called directly when both values are already at hand.
 */
package com.talderia.di;

import com.talderia.api.IMPMAdditionalCoverageService;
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
public final class AppModule_AdditionalCoverageInstanceFactory implements Factory<IMPMAdditionalCoverageService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_AdditionalCoverageInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMAdditionalCoverageService get() {
    // Both providers are read on every call, client first. Nothing is stored, so each get()
    // returns whatever the module builds from those two values.
    return additionalCoverageInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_AdditionalCoverageInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_AdditionalCoverageInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMAdditionalCoverageService additionalCoverageInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMAdditionalCoverageService service = AppModule.INSTANCE.additionalCoverageInstance(client, variant);
    // The service passes through Preconditions.b before it is returned.
    Preconditions.b(service);
    return service;
  }
}
