/*
 * Provides an IMPMHealthAlertService to Dagger by fetching an IMPMVariant and an OkHttpClient from
 * two providers and passing them to AppModule.INSTANCE.healthAlertService. Unlike the other
 * service factories here, every signature in this class puts the variant before the client.
 */
package com.talderia.di;

import com.talderia.api.IMPMHealthAlertService;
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
public final class AppModule_HealthAlertServiceFactory implements Factory<IMPMHealthAlertService> {
  private final Provider<IMPMVariant> variantProvider;

  private final Provider<OkHttpClient> clientProvider;

  @Override
  public IMPMHealthAlertService get() {
    return healthAlertService(variantProvider.get(), clientProvider.get());
  }

  /**
   * Argument order matters: swapping the providers would not compile because the two Provider
   * types differ, and any change to the module method's order must be mirrored in this class.
   */
  public AppModule_HealthAlertServiceFactory(Provider<IMPMVariant> variantProvider,
      Provider<OkHttpClient> clientProvider) {
    this.variantProvider = variantProvider;
    this.clientProvider = clientProvider;
  }

  public static AppModule_HealthAlertServiceFactory create(
      Provider<IMPMVariant> variantProvider, Provider<OkHttpClient> clientProvider) {
    return new AppModule_HealthAlertServiceFactory(variantProvider, clientProvider);
  }

  public static IMPMHealthAlertService healthAlertService(IMPMVariant variant, OkHttpClient client) {
    IMPMHealthAlertService service = AppModule.INSTANCE.healthAlertService(variant, client);
    Preconditions.b(service);
    return service;
  }
}
