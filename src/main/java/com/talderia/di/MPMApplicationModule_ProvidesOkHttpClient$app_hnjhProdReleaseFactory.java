/*
 * Assembles an OkHttpClient from a cookie jar, an HTTP logging interceptor, two separate
 * Interceptor instances and an MPMProxySelector by delegating to the module method
 * providesOkHttpClient. get resolves all five providers in order and passes the results to the
 * static method, which calls the module and throws if it returns null. The two Interceptor
 * providers share a type, so only their position in the constructor and in the module call tells
 * them apart.
 */
package com.talderia.di;

import com.talderia.runtime_settings.proxy.MPMProxySelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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
public final class MPMApplicationModule_ProvidesOkHttpClient$app_hnjhProdReleaseFactory implements Factory<OkHttpClient> {
  private final MPMApplicationModule module;

  private final Provider<CookieJar> okHttpCookieJarProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // First Interceptor dependency; its value reaches the module as requestHeadersInterceptor.
  private final Provider<Interceptor> requestHeadersInterceptorProvider;

  // Second Interceptor dependency; swapping it with requestHeadersInterceptorProvider in a
  // constructor or create call still compiles but hands each interceptor to the wrong parameter of
  // the module method.
  private final Provider<Interceptor> bearerInterceptorProvider;

  private final Provider<MPMProxySelector> proxySelectorProvider;

  public MPMApplicationModule_ProvidesOkHttpClient$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<CookieJar> okHttpCookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> requestHeadersInterceptorProvider,
      Provider<Interceptor> bearerInterceptorProvider,
      Provider<MPMProxySelector> proxySelectorProvider) {
    this.module = module;
    this.okHttpCookieJarProvider = okHttpCookieJarProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.requestHeadersInterceptorProvider = requestHeadersInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
    this.proxySelectorProvider = proxySelectorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are resolved before the module method runs, so a failure in any one of
    // them, the proxy selector included, stops the client from being built at all.
    return providesOkHttpClient$app_hnjhProdRelease(module, okHttpCookieJarProvider.get(), httpLoggingInterceptorProvider.get(), requestHeadersInterceptorProvider.get(), bearerInterceptorProvider.get(), proxySelectorProvider.get());
  }

  public static MPMApplicationModule_ProvidesOkHttpClient$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<CookieJar> okHttpCookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> requestHeadersInterceptorProvider,
      Provider<Interceptor> bearerInterceptorProvider,
      Provider<MPMProxySelector> proxySelectorProvider) {
    return new MPMApplicationModule_ProvidesOkHttpClient$app_hnjhProdReleaseFactory(module, okHttpCookieJarProvider, httpLoggingInterceptorProvider, requestHeadersInterceptorProvider, bearerInterceptorProvider, proxySelectorProvider);
  }

  public static OkHttpClient providesOkHttpClient$app_hnjhProdRelease(MPMApplicationModule instance,
      CookieJar okHttpCookieJar, HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor requestHeadersInterceptor, Interceptor bearerInterceptor,
      MPMProxySelector proxySelector) {
    // A null client from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient$app_hnjhProdRelease(okHttpCookieJar, httpLoggingInterceptor, requestHeadersInterceptor, bearerInterceptor, proxySelector));
  }
}
