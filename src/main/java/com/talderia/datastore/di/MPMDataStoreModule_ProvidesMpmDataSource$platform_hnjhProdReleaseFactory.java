/*
 * Builds the IMPMDataSource through MPMDataStoreModule from four inputs: a Context, a
 * CoroutineScope, a Serializer<MPMDataStore> and a Json instance. The constructor only stores the
 * providers. get() reads one value from each provider and passes them to the static method, which
 * forwards them to the module. No result is cached, so every get() reaches the module again.
 */
package com.talderia.datastore.di;

import android.content.Context;

import androidx.datastore.core.Serializer;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.platform.datastore.MPMDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMDataStoreModule_ProvidesMpmDataSource$platform_hnjhProdReleaseFactory implements Factory<IMPMDataSource> {
  private final MPMDataStoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The element type matches what the serializer factory in this package produces.
   */
  private final Provider<Serializer<MPMDataStore>> serializerProvider;

  private final Provider<Json> jsonProvider;

  public MPMDataStoreModule_ProvidesMpmDataSource$platform_hnjhProdReleaseFactory(
      MPMDataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Serializer<MPMDataStore>> serializerProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.serializerProvider = serializerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public IMPMDataSource get() {
    // Every provider is asked for a value on each call, in argument order. Whether those values
    // are fresh or shared depends on the providers, not on this class.
    return providesMpmDataSource$platform_hnjhProdRelease(module, contextProvider.get(), scopeProvider.get(), serializerProvider.get(), jsonProvider.get());
  }

  public static MPMDataStoreModule_ProvidesMpmDataSource$platform_hnjhProdReleaseFactory create(
      MPMDataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Serializer<MPMDataStore>> serializerProvider, Provider<Json> jsonProvider) {
    return new MPMDataStoreModule_ProvidesMpmDataSource$platform_hnjhProdReleaseFactory(module, contextProvider, scopeProvider, serializerProvider, jsonProvider);
  }

  public static IMPMDataSource providesMpmDataSource$platform_hnjhProdRelease(
      MPMDataStoreModule instance, Context context, CoroutineScope scope,
      Serializer<MPMDataStore> serializer, Json json) {
    // The module method takes its arguments in the same order that get() reads them. Adding an
    // input means changing the fields, the constructor, create, get() and this call together.
    IMPMDataSource source = instance.providesMpmDataSource$platform_hnjhProdRelease(context, scope, serializer, json);
    // The source passes through Preconditions.b before it is returned unchanged.
    Preconditions.b(source);
    return source;
  }
}
