/*
 * Builds an IMPMRequestHeadersHelper from a data source, a MediaType, a variant configuration and
 * an Android Context by delegating to the module method providesMPMRequestHeadersHelper. The get
 * path resolves each of the four providers and then calls the static method, which performs the
 * module call and rejects a null result. Nothing is stored between calls, so repeated get calls
 * produce as many helpers as the module method creates.
 */
package com.talderia.di;

import android.content.Context;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.utils.IMPMRequestHeadersHelper;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.MediaType;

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
public final class MPMApplicationModule_ProvidesMPMRequestHeadersHelper$app_hnjhProdReleaseFactory implements Factory<IMPMRequestHeadersHelper> {
  private final MPMApplicationModule module;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  // Supplies the MediaType handed to the module method as its type argument.
  private final Provider<MediaType> typeProvider;

  private final Provider<IMPMVariant> mpmAppConfigProvider;

  private final Provider<Context> contextProvider;

  public MPMApplicationModule_ProvidesMPMRequestHeadersHelper$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<MediaType> typeProvider, Provider<IMPMVariant> mpmAppConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
    this.typeProvider = typeProvider;
    this.mpmAppConfigProvider = mpmAppConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IMPMRequestHeadersHelper get() {
    // The four providers are resolved in the module method's parameter order: data source, media
    // type, variant, context; if any provider fails, the module method is never reached.
    return providesMPMRequestHeadersHelper$app_hnjhProdRelease(module, mpmDataSourceProvider.get(), typeProvider.get(), mpmAppConfigProvider.get(), contextProvider.get());
  }

  public static MPMApplicationModule_ProvidesMPMRequestHeadersHelper$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<MediaType> typeProvider, Provider<IMPMVariant> mpmAppConfigProvider,
      Provider<Context> contextProvider) {
    return new MPMApplicationModule_ProvidesMPMRequestHeadersHelper$app_hnjhProdReleaseFactory(module, mpmDataSourceProvider, typeProvider, mpmAppConfigProvider, contextProvider);
  }

  public static IMPMRequestHeadersHelper providesMPMRequestHeadersHelper$app_hnjhProdRelease(
      MPMApplicationModule instance, IMPMDataSource mpmDataSource, MediaType type,
      IMPMVariant mpmAppConfig, Context context) {
    // A null from the module method becomes a NullPointerException here instead of a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMRequestHeadersHelper$app_hnjhProdRelease(mpmDataSource, type, mpmAppConfig, context));
  }
}
