/*
 * Turns a java.net CookieManager into an okhttp3 CookieJar through the module method
 * providesOkHttpCookieJar. get takes the manager from its provider and passes it to the static
 * method, which makes the module call and rejects a null result.
 */
package com.talderia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.CookieJar;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MPMApplicationModule_ProvidesOkHttpCookieJar$app_hnjhProdReleaseFactory implements Factory<CookieJar> {
  private final MPMApplicationModule module;

  // Source of the CookieManager; each get call asks it again, so whether successive jars share one
  // manager depends on what this provider returns each time.
  private final Provider<CookieManager> cookieManagerProvider;

  public MPMApplicationModule_ProvidesOkHttpCookieJar$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieJar get() {
    return providesOkHttpCookieJar$app_hnjhProdRelease(module, cookieManagerProvider.get());
  }

  public static MPMApplicationModule_ProvidesOkHttpCookieJar$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<CookieManager> cookieManagerProvider) {
    return new MPMApplicationModule_ProvidesOkHttpCookieJar$app_hnjhProdReleaseFactory(module, cookieManagerProvider);
  }

  public static CookieJar providesOkHttpCookieJar$app_hnjhProdRelease(MPMApplicationModule instance,
      CookieManager cookieManager) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpCookieJar$app_hnjhProdRelease(cookieManager));
  }
}
