/*
 * Creates an IMPMHealthAssessmentService for Dagger through
 * AppModule.INSTANCE.HealthAssessementService, feeding it an OkHttpClient and an IMPMVariant read
 * from providers. get() is the instance entry point and delegates to the static
 * HealthAssessementService, which makes the module call and passes the result to Preconditions.b.
 * The spelling Assessement is used throughout and has to match the module method's name for the
 * call to compile.
 */
package com.talderia.di;

import com.talderia.api.IMPMHealthAssessmentService;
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
public final class AppModule_HealthAssessementServiceFactory implements Factory<IMPMHealthAssessmentService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMHealthAssessmentService get() {
    // Both providers are read on every call; this class keeps no service between calls.
    return HealthAssessementService(clientProvider.get(), variantProvider.get());
  }

  public AppModule_HealthAssessementServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static IMPMHealthAssessmentService HealthAssessementService(OkHttpClient client,
      IMPMVariant variant) {
    IMPMHealthAssessmentService service = AppModule.INSTANCE.HealthAssessementService(client, variant);
    Preconditions.b(service);
    return service;
  }

  public static AppModule_HealthAssessementServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_HealthAssessementServiceFactory(clientProvider, variantProvider);
  }
}
