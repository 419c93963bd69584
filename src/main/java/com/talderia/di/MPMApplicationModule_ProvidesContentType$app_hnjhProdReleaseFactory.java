/*
 * Supplies the MediaType returned by the given MPMApplicationModule instance. The module is held
 * directly rather than behind a Provider, so every get() call asks that same module object. The
 * result is marked @Nullable and is not checked, so a null from the module passes straight to the
 * caller.
 */
package com.talderia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.MediaType;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMApplicationModule_ProvidesContentType$app_hnjhProdReleaseFactory implements Factory<MediaType> {
  private final MPMApplicationModule module;

  public MPMApplicationModule_ProvidesContentType$app_hnjhProdReleaseFactory(
      MPMApplicationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public MediaType get() {
    return providesContentType$app_hnjhProdRelease(module);
  }

  public static MPMApplicationModule_ProvidesContentType$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module) {
    return new MPMApplicationModule_ProvidesContentType$app_hnjhProdReleaseFactory(module);
  }

  @Nullable
  public static MediaType providesContentType$app_hnjhProdRelease(MPMApplicationModule module) {
    // This helper has no checkNotNullFromProvides call, unlike the other factories in this
    // package, so a null content type is returned as is.
    return module.providesContentType$app_hnjhProdRelease();
  }
}
