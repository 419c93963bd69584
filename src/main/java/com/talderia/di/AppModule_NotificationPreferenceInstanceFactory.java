/*
 * Provides an IMPMNotificationPrefPaperlessService to Dagger, built by
 * AppModule.INSTANCE.NotificationPreferenceInstance from a client and a variant. get() reads both
 * values from the stored providers and routes them through the static
 * NotificationPreferenceInstance, which passes the module's result to Preconditions.b and returns
 * it. The factory's name and the service type it returns differ, so a search for one may not turn
 * up the other.
 */
package com.talderia.di;

import com.talderia.api.IMPMNotificationPrefPaperlessService;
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
public final class AppModule_NotificationPreferenceInstanceFactory implements Factory<IMPMNotificationPrefPaperlessService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMNotificationPrefPaperlessService get() {
    // Client first, then variant, in the order the module method takes them.
    return NotificationPreferenceInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_NotificationPreferenceInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static IMPMNotificationPrefPaperlessService NotificationPreferenceInstance(
      OkHttpClient client, IMPMVariant variant) {
    IMPMNotificationPrefPaperlessService service =
        AppModule.INSTANCE.NotificationPreferenceInstance(client, variant);
    Preconditions.b(service);
    return service;
  }

  public static AppModule_NotificationPreferenceInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_NotificationPreferenceInstanceFactory(clientProvider, variantProvider);
  }
}
