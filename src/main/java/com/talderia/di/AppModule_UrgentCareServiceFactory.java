/*
 * Provides an IMPMUrgentCareService by calling AppModule.INSTANCE.UrgentCareService with an
 * OkHttpClient and an IMPMVariant. Each get() resolves both dependencies again and delegates to
 * the static helper, so no instance is held by the factory itself. Callers that already have the
 * values can call UrgentCareService directly.
 */
package com.talderia.di;

import com.talderia.api.IMPMUrgentCareService;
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
public final class AppModule_UrgentCareServiceFactory implements Factory<IMPMUrgentCareService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_UrgentCareServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMUrgentCareService get() {
    // The client is resolved first and the variant second, matching the helper's parameter order.
    return UrgentCareService(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_UrgentCareServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_UrgentCareServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMUrgentCareService UrgentCareService(OkHttpClient client, IMPMVariant variant) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.UrgentCareService(client, variant));
  }
}
