/*
 * Yields an IMPMWebViewReAuthService by calling AppModule.INSTANCE.WebViewReAuthInstance with an
 * OkHttpClient and an IMPMVariant. get() reads both providers on each call, so every call goes
 * back to the module, and the factory caches nothing. The static helper is the same route for
 * callers that already hold both values, and create mirrors the constructor.
 */
package com.talderia.di;

import com.talderia.api.IMPMWebViewReAuthService;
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
public final class AppModule_WebViewReAuthInstanceFactory implements Factory<IMPMWebViewReAuthService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_WebViewReAuthInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMWebViewReAuthService get() {
    // The client is resolved before the variant, matching WebViewReAuthInstance's parameter order.
    return WebViewReAuthInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_WebViewReAuthInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_WebViewReAuthInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMWebViewReAuthService WebViewReAuthInstance(OkHttpClient client,
      IMPMVariant variant) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.WebViewReAuthInstance(client, variant));
  }
}
