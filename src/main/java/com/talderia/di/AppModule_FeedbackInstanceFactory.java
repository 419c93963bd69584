/*
 * Gives Dagger an IMPMFeedbackService. get() draws a client and a variant from the stored
 * providers and passes them through FeedbackInstance to AppModule.INSTANCE.FeedbackInstance. The
 * returned service goes through Preconditions.b before it reaches the caller. Both fields are
 * final and set once by the constructor or by create.
 */
package com.talderia.di;

import com.talderia.api.IMPMFeedbackService;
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
public final class AppModule_FeedbackInstanceFactory implements Factory<IMPMFeedbackService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMFeedbackService get() {
    // Each call queries the providers afresh, so whether the client or variant is shared depends
    // on how those providers are scoped.
    return FeedbackInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_FeedbackInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static IMPMFeedbackService FeedbackInstance(OkHttpClient client, IMPMVariant variant) {
    IMPMFeedbackService service = AppModule.INSTANCE.FeedbackInstance(client, variant);
    Preconditions.b(service);
    return service;
  }

  public static AppModule_FeedbackInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_FeedbackInstanceFactory(clientProvider, variantProvider);
  }
}
