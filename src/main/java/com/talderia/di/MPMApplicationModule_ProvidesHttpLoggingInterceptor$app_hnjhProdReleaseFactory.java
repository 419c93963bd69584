/*
 * Returns the HttpLoggingInterceptor built by the held MPMApplicationModule instance. get() calls
 * the module on every request, and the factory stores no interceptor of its own. The result is
 * checked for null, so a module that returns null makes get() throw instead of handing out null.
 */
package com.talderia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMApplicationModule_ProvidesHttpLoggingInterceptor$app_hnjhProdReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final MPMApplicationModule module;

  public MPMApplicationModule_ProvidesHttpLoggingInterceptor$app_hnjhProdReleaseFactory(
      MPMApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Delegates to the static helper, which can also be called with a module but without a
    // factory.
    return providesHttpLoggingInterceptor$app_hnjhProdRelease(module);
  }

  public static MPMApplicationModule_ProvidesHttpLoggingInterceptor$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module) {
    return new MPMApplicationModule_ProvidesHttpLoggingInterceptor$app_hnjhProdReleaseFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor$app_hnjhProdRelease(
      MPMApplicationModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesHttpLoggingInterceptor$app_hnjhProdRelease());
  }
}
