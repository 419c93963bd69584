/*
 * Produces an IMPMWebViewService through AppModule.INSTANCE.WebViewInstance, given an OkHttpClient
 * and an IMPMVariant. get() pulls fresh values from both providers each time and delegates to the
 * static helper, and the factory keeps no instance between calls. create is a static shortcut for
 * the constructor.
 */
package com.talderia.di;

import com.talderia.api.IMPMWebViewService;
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
public final class AppModule_WebViewInstanceFactory implements Factory<IMPMWebViewService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_WebViewInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMWebViewService get() {
    // The client provider is read first and the variant provider second, in the helper's parameter
    // order.
    return WebViewInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_WebViewInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_WebViewInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMWebViewService WebViewInstance(OkHttpClient client, IMPMVariant variant) {
    // A null result from the module fails with a NullPointerException at this check.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.WebViewInstance(client, variant));
  }
}
