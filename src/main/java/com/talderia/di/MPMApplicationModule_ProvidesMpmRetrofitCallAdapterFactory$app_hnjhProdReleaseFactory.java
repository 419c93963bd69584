/*
 * Produces an MPMRetrofitCallAdapterFactory by passing an IO CoroutineDispatcher and a kotlinx
 * Json instance to the module method providesMpmRetrofitCallAdapterFactory. get resolves both
 * providers on each call and routes through the static method, which adds a non-null check on the
 * module's result. No instance is kept here.
 */
package com.talderia.di;

import com.talderia.network.MPMRetrofitCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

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
public final class MPMApplicationModule_ProvidesMpmRetrofitCallAdapterFactory$app_hnjhProdReleaseFactory implements Factory<MPMRetrofitCallAdapterFactory> {
  private final MPMApplicationModule module;

  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  // Json instance passed unchanged as the module method's second argument.
  private final Provider<Json> jsonProvider;

  public MPMApplicationModule_ProvidesMpmRetrofitCallAdapterFactory$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MPMRetrofitCallAdapterFactory get() {
    // The dispatcher is fetched before the Json instance, matching the module method's parameter
    // order.
    return providesMpmRetrofitCallAdapterFactory$app_hnjhProdRelease(module, mpmDispatchersIOProvider.get(), jsonProvider.get());
  }

  public static MPMApplicationModule_ProvidesMpmRetrofitCallAdapterFactory$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<Json> jsonProvider) {
    return new MPMApplicationModule_ProvidesMpmRetrofitCallAdapterFactory$app_hnjhProdReleaseFactory(module, mpmDispatchersIOProvider, jsonProvider);
  }

  // Code that already holds a dispatcher and a Json instance can call this directly and skip the
  // providers.
  public static MPMRetrofitCallAdapterFactory providesMpmRetrofitCallAdapterFactory$app_hnjhProdRelease(
      MPMApplicationModule instance, CoroutineDispatcher mpmDispatchersIO, Json json) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMpmRetrofitCallAdapterFactory$app_hnjhProdRelease(mpmDispatchersIO, json));
  }
}
