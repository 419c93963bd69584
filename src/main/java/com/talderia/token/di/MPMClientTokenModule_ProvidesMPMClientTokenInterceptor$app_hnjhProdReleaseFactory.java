/*
 * Exposes the client token interceptor provider of MPMClientTokenModule as a Dagger
 * Factory<Interceptor>. It holds the module instance directly, plus two Providers: one for a
 * CoroutineDispatcher and one for the IMPMDataSource. get() resolves both providers and passes
 * them, dispatcher first, to the static helper, which calls the module method on the held module.
 * The helper can also be called without a factory instance.
 */
package com.talderia.token.di;

import com.talderia.datastore.IMPMDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMClientTokenModule_ProvidesMPMClientTokenInterceptor$app_hnjhProdReleaseFactory implements Factory<Interceptor> {
  private final MPMClientTokenModule module;

  /**
   * Resolved on every get() call rather than at construction, so the dispatcher is fetched only
   * when an interceptor is requested.
   */
  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  public MPMClientTokenModule_ProvidesMPMClientTokenInterceptor$app_hnjhProdReleaseFactory(
      MPMClientTokenModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider) {
    this.module = module;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    return providesMPMClientTokenInterceptor$app_hnjhProdRelease(module, mpmDispatchersIOProvider.get(), mpmDataSourceProvider.get());
  }

  public static MPMClientTokenModule_ProvidesMPMClientTokenInterceptor$app_hnjhProdReleaseFactory create(
      MPMClientTokenModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider) {
    return new MPMClientTokenModule_ProvidesMPMClientTokenInterceptor$app_hnjhProdReleaseFactory(module, mpmDispatchersIOProvider, mpmDataSourceProvider);
  }

  public static Interceptor providesMPMClientTokenInterceptor$app_hnjhProdRelease(
      MPMClientTokenModule instance, CoroutineDispatcher mpmDispatchersIO,
      IMPMDataSource mpmDataSource) {
    // The $app_hnjhProdRelease suffix is part of the module method's name and must match it
    // exactly.
    Interceptor interceptor = instance.providesMPMClientTokenInterceptor$app_hnjhProdRelease(mpmDispatchersIO, mpmDataSource);
    Preconditions.b(interceptor);
    return interceptor;
  }
}
