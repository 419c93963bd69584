/*
 * Supplies an IMPMDynamicKeysAPI for Dagger. The factory holds the module and providers for an
 * OkHttp client and the general IMPMVariant. get() fetches both and passes them to the static
 * provide method, which calls the module and throws if the result is null. No value is cached, so
 * each get() repeats the lookups and the module call.
 */
package com.talderia.auth.di;

import com.talderia.auth.api.IMPMDynamicKeysAPI;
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
public final class MPMAuthModule_ProvidesMPMDynamicKeysAPI$auth_hnjhProdReleaseFactory implements Factory<IMPMDynamicKeysAPI> {
  private final MPMAuthModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Takes the general IMPMVariant, unlike the login API factory, which takes the auth-specific
   * IMPMAuthLoginVariant.
   */
  private final Provider<IMPMVariant> variantProvider;

  public MPMAuthModule_ProvidesMPMDynamicKeysAPI$auth_hnjhProdReleaseFactory(MPMAuthModule module,
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMDynamicKeysAPI get() {
    // The client is fetched before the variant; an exception from the client provider stops the
    // call before the variant is requested.
    return providesMPMDynamicKeysAPI$auth_hnjhProdRelease(module, clientProvider.get(), variantProvider.get());
  }

  public static MPMAuthModule_ProvidesMPMDynamicKeysAPI$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new MPMAuthModule_ProvidesMPMDynamicKeysAPI$auth_hnjhProdReleaseFactory(module, clientProvider, variantProvider);
  }

  public static IMPMDynamicKeysAPI providesMPMDynamicKeysAPI$auth_hnjhProdRelease(
      MPMAuthModule instance, OkHttpClient client, IMPMVariant variant) {
    // Returns the module's API object unchanged, or throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMDynamicKeysAPI$auth_hnjhProdRelease(client, variant));
  }
}
