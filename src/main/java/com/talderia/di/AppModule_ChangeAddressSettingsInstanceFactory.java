/*
 * Builds IMPMChangeAddressSettingsService from an OkHttpClient and an IMPMVariant by delegating to
 * AppModule.INSTANCE. The providers are stored at construction and read only inside get(). The
 * static method does the module call, so it also works without a factory instance.
 */
package com.talderia.di;

import com.talderia.api.IMPMChangeAddressSettingsService;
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
public final class AppModule_ChangeAddressSettingsInstanceFactory implements Factory<IMPMChangeAddressSettingsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ChangeAddressSettingsInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMChangeAddressSettingsService get() {
    // Each get() reads the client and then the variant, and passes them straight on. Nothing is
    // cached between calls.
    return changeAddressSettingsInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ChangeAddressSettingsInstanceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    return new AppModule_ChangeAddressSettingsInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMChangeAddressSettingsService changeAddressSettingsInstance(OkHttpClient client,
      IMPMVariant variant) {
    IMPMChangeAddressSettingsService service = AppModule.INSTANCE.changeAddressSettingsInstance(client, variant);
    // The result passes through Preconditions.b before being returned to the caller.
    Preconditions.b(service);
    return service;
  }
}
