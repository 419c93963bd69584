/*
 * Supplies an IMPMFeatureConfigDatastore for injection by delegating to MPMFeatureConfigModule.
 * The module and three providers (data source, feature visibility API, variant) are fixed at
 * construction. Each get() reads one value from every provider and passes them through the static
 * method of the same name. That method calls the module and passes the result to Preconditions.b
 * before returning it.
 */
package com.talderia.configuration.di;

import com.talderia.configuration.api.IMPMFeatureVisibilityApi;
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMFeatureConfigModule_ProvidesMPMFeatureConfigDatastore$platform_hnjhProdReleaseFactory implements Factory<IMPMFeatureConfigDatastore> {
  private final MPMFeatureConfigModule module;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  private final Provider<IMPMFeatureVisibilityApi> mpmFeatureVisibilityApiProvider;

  /**
   * Supplies the IMPMVariant the module receives as its third argument, after the data source and
   * the visibility API.
   */
  private final Provider<IMPMVariant> variantProvider;

  public MPMFeatureConfigModule_ProvidesMPMFeatureConfigDatastore$platform_hnjhProdReleaseFactory(
      MPMFeatureConfigModule module, Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMFeatureVisibilityApi> mpmFeatureVisibilityApiProvider,
      Provider<IMPMVariant> variantProvider) {
    this.module = module;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
    this.mpmFeatureVisibilityApiProvider = mpmFeatureVisibilityApiProvider;
    this.variantProvider = variantProvider;
  }

  /**
   * Reads the providers in the order data source, visibility API, variant on every call. Nothing
   * is kept between calls, so each get() builds through the module again.
   */
  @Override
  public IMPMFeatureConfigDatastore get() {
    return providesMPMFeatureConfigDatastore$platform_hnjhProdRelease(module, mpmDataSourceProvider.get(), mpmFeatureVisibilityApiProvider.get(), variantProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same four arguments in the same order.
   */
  public static MPMFeatureConfigModule_ProvidesMPMFeatureConfigDatastore$platform_hnjhProdReleaseFactory create(
      MPMFeatureConfigModule module, Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMFeatureVisibilityApi> mpmFeatureVisibilityApiProvider,
      Provider<IMPMVariant> variantProvider) {
    return new MPMFeatureConfigModule_ProvidesMPMFeatureConfigDatastore$platform_hnjhProdReleaseFactory(module, mpmDataSourceProvider, mpmFeatureVisibilityApiProvider, variantProvider);
  }

  /**
   * Lets the module method be called with plain values rather than providers. Because get() also
   * comes through here, both paths behave the same.
   */
  public static IMPMFeatureConfigDatastore providesMPMFeatureConfigDatastore$platform_hnjhProdRelease(
      MPMFeatureConfigModule instance, IMPMDataSource mpmDataSource,
      IMPMFeatureVisibilityApi mpmFeatureVisibilityApi, IMPMVariant variant) {
    IMPMFeatureConfigDatastore datastore = instance.providesMPMFeatureConfigDatastore$platform_hnjhProdRelease(mpmDataSource, mpmFeatureVisibilityApi, variant);
    Preconditions.b(datastore);
    return datastore;
  }
}
