/*
 * Hands Dagger an IMPMOutOfPocketService. Each get() reads an OkHttpClient and an IMPMVariant from
 * its providers and passes them to the static outOfPocketInstance. That method obtains the service
 * from AppModule.INSTANCE.outOfPocketInstance and runs Preconditions.b on it before returning.
 */
package com.talderia.di;

import com.talderia.api.IMPMOutOfPocketService;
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
public final class AppModule_OutOfPocketInstanceFactory implements Factory<IMPMOutOfPocketService> {
  /**
   * Read on every get(); this factory never caches the client, the variant or the service.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMOutOfPocketService get() {
    return outOfPocketInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_OutOfPocketInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_OutOfPocketInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    // Equivalent to the constructor; it only wraps the two providers.
    return new AppModule_OutOfPocketInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMOutOfPocketService outOfPocketInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMOutOfPocketService service = AppModule.INSTANCE.outOfPocketInstance(client, variant);
    Preconditions.b(service);
    return service;
  }
}
