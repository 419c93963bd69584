/*
 * Supplies a Retrofit.Builder set up from an OkHttpClient, an MPMRetrofitCallAdapterFactory and a
 * Converter.Factory by delegating to the module method providesRetrofitBuilder. get resolves the
 * three providers and calls the static method, which invokes the module and throws on a null
 * result. A builder is returned rather than a built Retrofit, so callers can still set values such
 * as a base URL before calling build.
 */
package com.talderia.di;

import com.talderia.network.MPMRetrofitCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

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
public final class MPMApplicationModule_ProvidesRetrofitBuilder$app_hnjhProdReleaseFactory implements Factory<Retrofit.Builder> {
  private final MPMApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  // Supplies the call adapter factory handed to the module as its second argument.
  private final Provider<MPMRetrofitCallAdapterFactory> callAdapterFactoryProvider;

  // Supplies the Converter.Factory passed third, as the module's jsonConverterFactory argument.
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  public MPMApplicationModule_ProvidesRetrofitBuilder$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<MPMRetrofitCallAdapterFactory> callAdapterFactoryProvider,
      Provider<Converter.Factory> jsonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get call resolves the client, the call adapter factory and the converter factory anew,
    // in that order, so every call returns a fresh builder unless the module method hands back a
    // shared one.
    return providesRetrofitBuilder$app_hnjhProdRelease(module, clientProvider.get(), callAdapterFactoryProvider.get(), jsonConverterFactoryProvider.get());
  }

  public static MPMApplicationModule_ProvidesRetrofitBuilder$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<MPMRetrofitCallAdapterFactory> callAdapterFactoryProvider,
      Provider<Converter.Factory> jsonConverterFactoryProvider) {
    return new MPMApplicationModule_ProvidesRetrofitBuilder$app_hnjhProdReleaseFactory(module, clientProvider, callAdapterFactoryProvider, jsonConverterFactoryProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder$app_hnjhProdRelease(
      MPMApplicationModule instance, OkHttpClient client,
      MPMRetrofitCallAdapterFactory callAdapterFactory,
      Converter.Factory jsonConverterFactory) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder$app_hnjhProdRelease(client, callAdapterFactory, jsonConverterFactory));
  }
}
