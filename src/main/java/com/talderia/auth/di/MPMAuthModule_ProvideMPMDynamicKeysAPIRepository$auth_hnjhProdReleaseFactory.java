/*
 * Supplies an IMPMDynamicKeysRepository for Dagger from MPMAuthModule. The factory holds the
 * module and five providers: an IO dispatcher, the feature config datastore, the dynamic keys API,
 * a data source and the variant. get() resolves each provider once per call and forwards the
 * values to the static provide method, which invokes the module and turns a null result into an
 * exception. Because no result is kept, every get() repeats both the provider lookups and the
 * module call.
 */
package com.talderia.auth.di;

import com.talderia.auth.api.IMPMDynamicKeysAPI;
import com.talderia.auth.repositories.IMPMDynamicKeysRepository;
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvideMPMDynamicKeysAPIRepository$auth_hnjhProdReleaseFactory implements Factory<IMPMDynamicKeysRepository> {
  /**
   * The object whose provide method actually constructs the repository; this class adds only the
   * null check around it.
   */
  private final MPMAuthModule module;

  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  private final Provider<IMPMFeatureConfigDatastore> mpmFeatureConfigDatastoreProvider;

  private final Provider<IMPMDynamicKeysAPI> dynamicKeysAPIProvider;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  private final Provider<IMPMVariant> mpmConfigurationProvider;

  /**
   * Keeps references only; providers are not touched until get(), so building this factory cannot
   * fail on a dependency that is not yet available.
   */
  public MPMAuthModule_ProvideMPMDynamicKeysAPIRepository$auth_hnjhProdReleaseFactory(
      MPMAuthModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMFeatureConfigDatastore> mpmFeatureConfigDatastoreProvider,
      Provider<IMPMDynamicKeysAPI> dynamicKeysAPIProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    this.module = module;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.mpmFeatureConfigDatastoreProvider = mpmFeatureConfigDatastoreProvider;
    this.dynamicKeysAPIProvider = dynamicKeysAPIProvider;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
    this.mpmConfigurationProvider = mpmConfigurationProvider;
  }

  @Override
  public IMPMDynamicKeysRepository get() {
    // Providers are called in parameter order, dispatcher first and configuration last, and an
    // exception from any one stops the rest and skips the module call.
    return provideMPMDynamicKeysAPIRepository$auth_hnjhProdRelease(module, mpmDispatchersIOProvider.get(), mpmFeatureConfigDatastoreProvider.get(), dynamicKeysAPIProvider.get(), mpmDataSourceProvider.get(), mpmConfigurationProvider.get());
  }

  /**
   * Same effect as the constructor, with identical parameter order.
   */
  public static MPMAuthModule_ProvideMPMDynamicKeysAPIRepository$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMFeatureConfigDatastore> mpmFeatureConfigDatastoreProvider,
      Provider<IMPMDynamicKeysAPI> dynamicKeysAPIProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    return new MPMAuthModule_ProvideMPMDynamicKeysAPIRepository$auth_hnjhProdReleaseFactory(module, mpmDispatchersIOProvider, mpmFeatureConfigDatastoreProvider, dynamicKeysAPIProvider, mpmDataSourceProvider, mpmConfigurationProvider);
  }

  /**
   * Usable without providers when the five values are already at hand; it applies the same
   * non-null rule that get() relies on.
   */
  public static IMPMDynamicKeysRepository provideMPMDynamicKeysAPIRepository$auth_hnjhProdRelease(
      MPMAuthModule instance, CoroutineDispatcher mpmDispatchersIO,
      IMPMFeatureConfigDatastore mpmFeatureConfigDatastore, IMPMDynamicKeysAPI dynamicKeysAPI,
      IMPMDataSource mpmDataSource, IMPMVariant mpmConfiguration) {
    // A null from the module becomes a NullPointerException here rather than a null repository
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMPMDynamicKeysAPIRepository$auth_hnjhProdRelease(mpmDispatchersIO, mpmFeatureConfigDatastore, dynamicKeysAPI, mpmDataSource, mpmConfiguration));
  }
}
