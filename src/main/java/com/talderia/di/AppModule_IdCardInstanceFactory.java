/*
 * Obtains an IMPMIDCardService for Dagger from AppModule.INSTANCE.idCardInstance, giving it a
 * client and a variant drawn from two providers. The path runs from get() to the static
 * idCardInstance and then to the module, with Preconditions.b applied to the result before it is
 * returned.
 */
package com.talderia.di;

import com.talderia.api.IMPMIDCardService;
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
public final class AppModule_IdCardInstanceFactory implements Factory<IMPMIDCardService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMIDCardService get() {
    return idCardInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_IdCardInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    // Fields are only assigned here; the providers are not called until get() runs, so
    // construction does no module work.
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_IdCardInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_IdCardInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMIDCardService idCardInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMIDCardService service = AppModule.INSTANCE.idCardInstance(client, variant);
    Preconditions.b(service);
    return service;
  }
}
