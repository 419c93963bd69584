/*
 * Supplies an IMPMAuthLoginApi for Dagger. The factory holds the module plus providers for an
 * OkHttp client, the auth login variant and a cookie jar. get() fetches all three and passes them
 * to the static provide method, which calls the module and rejects null. How the client, variant
 * and cookie jar are combined is decided inside the module, not here.
 */
package com.talderia.auth.di;

import com.talderia.auth.api.IMPMAuthLoginApi;
import com.talderia.auth.variant.IMPMAuthLoginVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvidesMPMAuthLoginApi$auth_hnjhProdReleaseFactory implements Factory<IMPMAuthLoginApi> {
  private final MPMAuthModule module;

  /**
   * The OkHttpClient the module receives; this class neither builds nor changes it.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMAuthLoginVariant> variantProvider;

  /**
   * Cookie jar passed to the module with the client; a fresh value is fetched on each get().
   */
  private final Provider<CookieJar> okHttpCookieJarProvider;

  public MPMAuthModule_ProvidesMPMAuthLoginApi$auth_hnjhProdReleaseFactory(MPMAuthModule module,
      Provider<OkHttpClient> clientProvider, Provider<IMPMAuthLoginVariant> variantProvider,
      Provider<CookieJar> okHttpCookieJarProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
    this.okHttpCookieJarProvider = okHttpCookieJarProvider;
  }

  @Override
  public IMPMAuthLoginApi get() {
    // Fetch order is client, variant, cookie jar; if an earlier provider throws, the later ones
    // and the module are not called.
    return providesMPMAuthLoginApi$auth_hnjhProdRelease(module, clientProvider.get(), variantProvider.get(), okHttpCookieJarProvider.get());
  }

  public static MPMAuthModule_ProvidesMPMAuthLoginApi$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<OkHttpClient> clientProvider,
      Provider<IMPMAuthLoginVariant> variantProvider, Provider<CookieJar> okHttpCookieJarProvider) {
    return new MPMAuthModule_ProvidesMPMAuthLoginApi$auth_hnjhProdReleaseFactory(module, clientProvider, variantProvider, okHttpCookieJarProvider);
  }

  public static IMPMAuthLoginApi providesMPMAuthLoginApi$auth_hnjhProdRelease(
      MPMAuthModule instance, OkHttpClient client, IMPMAuthLoginVariant variant,
      CookieJar okHttpCookieJar) {
    // Returns the module's API object unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMAuthLoginApi$auth_hnjhProdRelease(client, variant, okHttpCookieJar));
  }
}
