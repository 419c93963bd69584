/*
 * Supplies IMPMGlossaryService instances to Dagger by reading an OkHttpClient and an IMPMVariant
 * from providers and handing them to AppModule.INSTANCE.GlossaryProvider through the static
 * GlossaryProvider method. The factory holds only the two providers, so it stores no service of
 * its own.
 */
package com.talderia.di;

import com.talderia.api.IMPMGlossaryService;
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
public final class AppModule_GlossaryProviderFactory implements Factory<IMPMGlossaryService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMGlossaryService get() {
    return GlossaryProvider(clientProvider.get(), variantProvider.get());
  }

  public AppModule_GlossaryProviderFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static IMPMGlossaryService GlossaryProvider(OkHttpClient client, IMPMVariant variant) {
    // The module call comes first and its result is given to Preconditions.b before the return, so
    // every path out of get() goes through this step.
    IMPMGlossaryService service = AppModule.INSTANCE.GlossaryProvider(client, variant);
    Preconditions.b(service);
    return service;
  }

  public static AppModule_GlossaryProviderFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_GlossaryProviderFactory(clientProvider, variantProvider);
  }
}
