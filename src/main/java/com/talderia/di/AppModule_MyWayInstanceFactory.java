/*
 * Supplies an IMPMMyWayService to Dagger. get() pulls an OkHttpClient and an IMPMVariant from its
 * providers and calls the static myWayInstance, which asks AppModule.INSTANCE.myWayInstance for
 * the service and passes it to Preconditions.b before returning it.
 */
package com.talderia.di;

import com.talderia.api.IMPMMyWayService;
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
public final class AppModule_MyWayInstanceFactory implements Factory<IMPMMyWayService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMMyWayService get() {
    // Providers are consulted on each call rather than once, so later calls pick up whatever
    // client or variant they supply at that time.
    return myWayInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_MyWayInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_MyWayInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_MyWayInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMMyWayService myWayInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMMyWayService service = AppModule.INSTANCE.myWayInstance(client, variant);
    Preconditions.b(service);
    return service;
  }
}
