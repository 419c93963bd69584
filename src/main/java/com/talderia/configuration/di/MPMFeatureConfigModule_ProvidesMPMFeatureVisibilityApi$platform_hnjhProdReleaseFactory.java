/*
 * Supplies an IMPMFeatureVisibilityApi for injection by passing a Retrofit.Builder and an
 * IMPMVariant to MPMFeatureConfigModule. Each get() reads both providers, builder first, and hands
 * them with the module to the static method. That method calls the module and passes the result to
 * Preconditions.b before returning it.
 */
package com.talderia.configuration.di;

import com.talderia.configuration.api.IMPMFeatureVisibilityApi;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMFeatureConfigModule_ProvidesMPMFeatureVisibilityApi$platform_hnjhProdReleaseFactory implements Factory<IMPMFeatureVisibilityApi> {
  private final MPMFeatureConfigModule module;

  /**
   * Read once per get(); the builder it yields goes to the module as the first argument.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Holds IMPMVariant values under the name platform; the module receives each one as its second
   * argument.
   */
  private final Provider<IMPMVariant> platformProvider;

  public MPMFeatureConfigModule_ProvidesMPMFeatureVisibilityApi$platform_hnjhProdReleaseFactory(
      MPMFeatureConfigModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<IMPMVariant> platformProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public IMPMFeatureVisibilityApi get() {
    return providesMPMFeatureVisibilityApi$platform_hnjhProdRelease(module, retrofitBuilderProvider.get(), platformProvider.get());
  }

  public static MPMFeatureConfigModule_ProvidesMPMFeatureVisibilityApi$platform_hnjhProdReleaseFactory create(
      MPMFeatureConfigModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<IMPMVariant> platformProvider) {
    return new MPMFeatureConfigModule_ProvidesMPMFeatureVisibilityApi$platform_hnjhProdReleaseFactory(module, retrofitBuilderProvider, platformProvider);
  }

  /**
   * Static route to the module method that takes ready values. get() uses it as well, so a change
   * here affects both paths.
   */
  public static IMPMFeatureVisibilityApi providesMPMFeatureVisibilityApi$platform_hnjhProdRelease(
      MPMFeatureConfigModule instance, Retrofit.Builder retrofitBuilder, IMPMVariant platform) {
    IMPMFeatureVisibilityApi api = instance.providesMPMFeatureVisibilityApi$platform_hnjhProdRelease(retrofitBuilder, platform);
    Preconditions.b(api);
    return api;
  }
}
