/*
 * Supplies the kotlinx.serialization Json instance made by the held MPMApplicationModule. get()
 * asks the module on every call, so whether callers share one Json depends on the module method,
 * not on this factory. A null result is rejected with a NullPointerException.
 */
package com.talderia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMApplicationModule_ProvidesKotlinxSerializationJson$app_hnjhProdReleaseFactory implements Factory<Json> {
  private final MPMApplicationModule module;

  public MPMApplicationModule_ProvidesKotlinxSerializationJson$app_hnjhProdReleaseFactory(
      MPMApplicationModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    // Passes the stored module to the static helper, which holds the single call into the module.
    return providesKotlinxSerializationJson$app_hnjhProdRelease(module);
  }

  public static MPMApplicationModule_ProvidesKotlinxSerializationJson$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module) {
    return new MPMApplicationModule_ProvidesKotlinxSerializationJson$app_hnjhProdReleaseFactory(module);
  }

  public static Json providesKotlinxSerializationJson$app_hnjhProdRelease(
      MPMApplicationModule module) {
    // The module's Json is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(module.providesKotlinxSerializationJson$app_hnjhProdRelease());
  }
}
