/*
 * Supplies an IMPMVisibilityService built by AppModule.INSTANCE.visibilityService from an
 * OkHttpClient and an IMPMVariant. Every get() call reads both providers and asks the module
 * again, because the factory holds no result. The static visibilityService helper does the same
 * work for callers that already hold the values.
 */
package com.talderia.di;

import com.talderia.api.IMPMVisibilityService;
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
public final class AppModule_VisibilityServiceFactory implements Factory<IMPMVisibilityService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_VisibilityServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMVisibilityService get() {
    // Both dependencies are resolved here, the client first and then the variant, before the
    // helper runs.
    return visibilityService(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_VisibilityServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_VisibilityServiceFactory(clientProvider, variantProvider);
  }

  public static IMPMVisibilityService visibilityService(OkHttpClient client, IMPMVariant variant) {
    // If the module returns null, this call throws a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.visibilityService(client, variant));
  }
}
