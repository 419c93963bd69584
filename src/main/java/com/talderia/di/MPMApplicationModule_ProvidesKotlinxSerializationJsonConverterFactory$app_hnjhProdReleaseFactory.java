/*
 * Produces a Retrofit Converter.Factory by passing a MediaType and a Json to the held
 * MPMApplicationModule. get() resolves the type provider and then the Json provider on each call
 * and delegates to the static helper, so a new module call is made every time. The result is
 * @Nullable and unchecked, so null from the module reaches the caller.
 */
package com.talderia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;

import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMApplicationModule_ProvidesKotlinxSerializationJsonConverterFactory$app_hnjhProdReleaseFactory implements Factory<Converter.Factory> {
  /**
   * Held as a plain instance, so every get() call uses this same module object.
   */
  private final MPMApplicationModule module;

  private final Provider<MediaType> typeProvider;

  private final Provider<Json> jsonProvider;

  public MPMApplicationModule_ProvidesKotlinxSerializationJsonConverterFactory$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<MediaType> typeProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.typeProvider = typeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  @Nullable
  public Converter.Factory get() {
    // The MediaType is read before the Json, and neither value is null-checked here before it is
    // handed to the module.
    return providesKotlinxSerializationJsonConverterFactory$app_hnjhProdRelease(module, typeProvider.get(), jsonProvider.get());
  }

  public static MPMApplicationModule_ProvidesKotlinxSerializationJsonConverterFactory$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<MediaType> typeProvider,
      Provider<Json> jsonProvider) {
    return new MPMApplicationModule_ProvidesKotlinxSerializationJsonConverterFactory$app_hnjhProdReleaseFactory(module, typeProvider, jsonProvider);
  }

  @Nullable
  public static Converter.Factory providesKotlinxSerializationJsonConverterFactory$app_hnjhProdRelease(
      MPMApplicationModule module, MediaType type, Json json) {
    // This line has no checkNotNullFromProvides call, so the @Nullable Converter.Factory is
    // returned exactly as the module gives it, including null.
    return module.providesKotlinxSerializationJsonConverterFactory$app_hnjhProdRelease(type, json);
  }
}
