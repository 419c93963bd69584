/*
 * Produces an IMPMNotificationService for Dagger from an OkHttpClient and an IMPMVariant. The
 * constructor or create stores the two providers. get() reads them and defers to the static
 * notificationInstance, which calls AppModule.INSTANCE.notificationInstance and returns the result
 * once Preconditions.b has been applied.
 */
package com.talderia.di;

import com.talderia.api.IMPMNotificationService;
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
public final class AppModule_NotificationInstanceFactory implements Factory<IMPMNotificationService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  @Override
  public IMPMNotificationService get() {
    return notificationInstance(clientProvider.get(), variantProvider.get());
  }

  public AppModule_NotificationInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  public static AppModule_NotificationInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_NotificationInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMNotificationService notificationInstance(OkHttpClient client,
      IMPMVariant variant) {
    // Callers with ready values can invoke this static method directly and skip the providers; the
    // module call and the step after it are the same either way.
    IMPMNotificationService service = AppModule.INSTANCE.notificationInstance(client, variant);
    Preconditions.b(service);
    return service;
  }
}
