/*
 * Creates the java.net CookieManager through the module's no-argument providesOkHttpCookieManager
 * method, with no other dependencies. get forwards to the static method, which adds the non-null
 * check.
 */
package com.talderia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.CookieManager;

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
public final class MPMApplicationModule_ProvidesOkHttpCookieManager$app_hnjhProdReleaseFactory implements Factory<CookieManager> {
  private final MPMApplicationModule module;

  public MPMApplicationModule_ProvidesOkHttpCookieManager$app_hnjhProdReleaseFactory(
      MPMApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Each call reaches the module method again; this class keeps no instance, so sharing one
    // manager must be arranged by whatever wraps this factory.
    return providesOkHttpCookieManager$app_hnjhProdRelease(module);
  }

  public static MPMApplicationModule_ProvidesOkHttpCookieManager$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module) {
    return new MPMApplicationModule_ProvidesOkHttpCookieManager$app_hnjhProdReleaseFactory(module);
  }

  public static CookieManager providesOkHttpCookieManager$app_hnjhProdRelease(
      MPMApplicationModule instance) {
    // A null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpCookieManager$app_hnjhProdRelease());
  }
}
