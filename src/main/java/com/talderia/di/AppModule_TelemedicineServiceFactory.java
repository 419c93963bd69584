/*
 * Yields an IMPMTeleMedicineService through AppModule.INSTANCE.telemedicineService. Unlike its
 * sibling factories, it takes the IMPMVariant before the OkHttpClient in its constructor, in
 * create, in get and in the helper. get() reads both providers on each call and caches no result.
 */
package com.talderia.di;

import com.talderia.api.IMPMTeleMedicineService;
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
public final class AppModule_TelemedicineServiceFactory implements Factory<IMPMTeleMedicineService> {
  private final Provider<IMPMVariant> variantProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_TelemedicineServiceFactory(Provider<IMPMVariant> variantProvider,
      Provider<OkHttpClient> clientProvider) {
    this.variantProvider = variantProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IMPMTeleMedicineService get() {
    // The variant provider is read before the client provider here, the reverse of the other
    // AppModule factories in this package.
    return telemedicineService(variantProvider.get(), clientProvider.get());
  }

  public static AppModule_TelemedicineServiceFactory create(Provider<IMPMVariant> variantProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_TelemedicineServiceFactory(variantProvider, clientProvider);
  }

  public static IMPMTeleMedicineService telemedicineService(IMPMVariant variant,
      OkHttpClient client) {
    // The module's result is checked for null, and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.telemedicineService(variant, client));
  }
}
