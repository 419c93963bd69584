/*
 * Returns an IMPMProfileSettingService built by AppModule.INSTANCE.UserSignOutInstance from an
 * OkHttpClient and an IMPMVariant. The type produced is a profile setting service even though the
 * method is named UserSignOutInstance. get() reads both providers on every call and stores no
 * result. The static helper lets code with plain values skip the providers.
 */
package com.talderia.di;

import com.talderia.api.IMPMProfileSettingService;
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
public final class AppModule_UserSignOutInstanceFactory implements Factory<IMPMProfileSettingService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_UserSignOutInstanceFactory(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMProfileSettingService get() {
    // The client is read before the variant, the same order in which UserSignOutInstance takes
    // them.
    return UserSignOutInstance(clientProvider.get(), variantProvider.get());
  }

  public static AppModule_UserSignOutInstanceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_UserSignOutInstanceFactory(clientProvider, variantProvider);
  }

  public static IMPMProfileSettingService UserSignOutInstance(OkHttpClient client,
      IMPMVariant variant) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.UserSignOutInstance(client, variant));
  }
}
