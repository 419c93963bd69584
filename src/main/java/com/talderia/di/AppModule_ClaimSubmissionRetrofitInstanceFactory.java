/*
 * Provides IMPMClaimSubmissionService by passing the values from its client and variant providers
 * to AppModule.INSTANCE. get() reads both providers and delegates to the static method, which
 * callers may also invoke directly with values they already hold.
 */
package com.talderia.di;

import com.talderia.api.IMPMClaimSubmissionService;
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
public final class AppModule_ClaimSubmissionRetrofitInstanceFactory implements Factory<IMPMClaimSubmissionService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ClaimSubmissionRetrofitInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMClaimSubmissionService get() {
    // The client is read first and then the variant. Both are read anew on each call, and this
    // class caches nothing.
    return claimSubmissionRetrofitInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ClaimSubmissionRetrofitInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_ClaimSubmissionRetrofitInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMClaimSubmissionService claimSubmissionRetrofitInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMClaimSubmissionService service = AppModule.INSTANCE.claimSubmissionRetrofitInstance(client, variant);
    // The service passes through Preconditions.b and then returns as the module built it.
    Preconditions.b(service);
    return service;
  }
}
