/*
 * Creates an IMPMViewPCPService by handing an OkHttpClient and an IMPMVariant to
 * AppModule.INSTANCE.viewPCPInstance. get() resolves both providers anew on each call and returns
 * the module's result without keeping it. create simply wraps the constructor, and the static
 * helper is the single path to the module.
 */
package com.talderia.di;

import com.talderia.api.IMPMViewPCPService;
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
public final class AppModule_ViewPCPInstanceFactory implements Factory<IMPMViewPCPService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ViewPCPInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMViewPCPService get() {
    // Client before variant, matching the parameter order of viewPCPInstance.
    return viewPCPInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ViewPCPInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_ViewPCPInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMViewPCPService viewPCPInstance(OkHttpClient client, IMPMVariant variant) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.viewPCPInstance(client, variant));
  }
}
