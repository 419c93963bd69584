/*
 * Supplies an IMPMFeatureConfigInitHelper for injection through MPMFeatureConfigModule. The module
 * is stored with providers for an IO coroutine dispatcher, a data source, a kotlinx Json instance
 * and an IMPMVariant. Each get() resolves these four in that order and passes them, with the
 * module, to the static provides method. That method calls the module and passes the result to
 * Preconditions.b before returning it.
 */
package com.talderia.configuration.di;

import com.talderia.configuration.init.IMPMFeatureConfigInitHelper;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.variant.IMPMVariant;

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
public final class MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitHelper$platform_hnjhProdReleaseFactory implements Factory<IMPMFeatureConfigInitHelper> {
  private final MPMFeatureConfigModule module;

  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Holds IMPMVariant values despite its name. Each value reaches the module through the parameter
   * named variant in the static method below.
   */
  private final Provider<IMPMVariant> mpmAppConfigProvider;

  public MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitHelper$platform_hnjhProdReleaseFactory(
      MPMFeatureConfigModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider, Provider<Json> jsonProvider,
      Provider<IMPMVariant> mpmAppConfigProvider) {
    this.module = module;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
    this.jsonProvider = jsonProvider;
    this.mpmAppConfigProvider = mpmAppConfigProvider;
  }

  /**
   * No instance is cached in this class, so each call asks all four providers again and runs the
   * module method afresh.
   */
  @Override
  public IMPMFeatureConfigInitHelper get() {
    return providesMPMFeatureConfigInitHelper$platform_hnjhProdRelease(module, mpmDispatchersIOProvider.get(), mpmDataSourceProvider.get(), jsonProvider.get(), mpmAppConfigProvider.get());
  }

  public static MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitHelper$platform_hnjhProdReleaseFactory create(
      MPMFeatureConfigModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider, Provider<Json> jsonProvider,
      Provider<IMPMVariant> mpmAppConfigProvider) {
    return new MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitHelper$platform_hnjhProdReleaseFactory(module, mpmDispatchersIOProvider, mpmDataSourceProvider, jsonProvider, mpmAppConfigProvider);
  }

  /**
   * Arguments pass straight through in the order dispatcher, data source, Json, variant. The only
   * step added is passing the module's result to Preconditions.b.
   */
  public static IMPMFeatureConfigInitHelper providesMPMFeatureConfigInitHelper$platform_hnjhProdRelease(
      MPMFeatureConfigModule instance, CoroutineDispatcher mpmDispatchersIO,
      IMPMDataSource mpmDataSource, Json json, IMPMVariant variant) {
    IMPMFeatureConfigInitHelper helper = instance.providesMPMFeatureConfigInitHelper$platform_hnjhProdRelease(mpmDispatchersIO, mpmDataSource, json, variant);
    Preconditions.b(helper);
    return helper;
  }
}
