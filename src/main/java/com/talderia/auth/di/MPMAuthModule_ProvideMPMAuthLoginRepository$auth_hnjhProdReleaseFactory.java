/*
 * Supplies an IMPMAuthLoginRepository for Dagger by delegating to MPMAuthModule. The constructor
 * or create() stores the module and seven providers. Each get() then pulls one value from every
 * provider and passes them, with the module, to the static provide method, which calls the
 * module's method of the same name and rejects a null result. Nothing is cached here, so whether
 * repeated get() calls return the same repository depends only on the module and the providers
 * passed in.
 */
package com.talderia.auth.di;

import com.talderia.auth.api.IMPMAuthLoginApi;
import com.talderia.auth.repositories.IMPMAuthLoginRepository;
import com.talderia.auth.variant.IMPMAuthLoginVariant;
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.CookieManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvideMPMAuthLoginRepository$auth_hnjhProdReleaseFactory implements Factory<IMPMAuthLoginRepository> {
  /**
   * Receives the repository request in the static provide method; it is passed in rather than
   * created, so any state it holds is shared with other factories given the same module.
   */
  private final MPMAuthModule module;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  private final Provider<IMPMFeatureConfigDatastore> mpmFeatureConfigDatastoreProvider;

  private final Provider<IMPMAuthLoginApi> loginApiProvider;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  private final Provider<IMPMAuthLoginVariant> authLoginConfigProvider;

  private final Provider<IMPMVariant> mpmConfigurationProvider;

  /**
   * Only stores the arguments and calls none of them, so no dependency is built until get(); a
   * null argument is not checked here and fails later inside get().
   */
  public MPMAuthModule_ProvideMPMAuthLoginRepository$auth_hnjhProdReleaseFactory(
      MPMAuthModule module, Provider<CookieManager> cookieManagerProvider,
      Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMFeatureConfigDatastore> mpmFeatureConfigDatastoreProvider,
      Provider<IMPMAuthLoginApi> loginApiProvider, Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMAuthLoginVariant> authLoginConfigProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.mpmFeatureConfigDatastoreProvider = mpmFeatureConfigDatastoreProvider;
    this.loginApiProvider = loginApiProvider;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
    this.authLoginConfigProvider = authLoginConfigProvider;
    this.mpmConfigurationProvider = mpmConfigurationProvider;
  }

  @Override
  public IMPMAuthLoginRepository get() {
    // Java evaluates arguments left to right, so the cookie manager is fetched first and the
    // configuration last; if one provider throws, the later ones are never asked and the module is
    // not reached.
    return provideMPMAuthLoginRepository$auth_hnjhProdRelease(module, cookieManagerProvider.get(), mpmDispatchersIOProvider.get(), mpmFeatureConfigDatastoreProvider.get(), loginApiProvider.get(), mpmDataSourceProvider.get(), authLoginConfigProvider.get(), mpmConfigurationProvider.get());
  }

  public static MPMAuthModule_ProvideMPMAuthLoginRepository$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<CookieManager> cookieManagerProvider,
      Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMFeatureConfigDatastore> mpmFeatureConfigDatastoreProvider,
      Provider<IMPMAuthLoginApi> loginApiProvider, Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMAuthLoginVariant> authLoginConfigProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    return new MPMAuthModule_ProvideMPMAuthLoginRepository$auth_hnjhProdReleaseFactory(module, cookieManagerProvider, mpmDispatchersIOProvider, mpmFeatureConfigDatastoreProvider, loginApiProvider, mpmDataSourceProvider, authLoginConfigProvider, mpmConfigurationProvider);
  }

  /**
   * Lets a caller that already holds all eight values build the repository without providers,
   * under the same null rule as get().
   */
  public static IMPMAuthLoginRepository provideMPMAuthLoginRepository$auth_hnjhProdRelease(
      MPMAuthModule instance, CookieManager cookieManager, CoroutineDispatcher mpmDispatchersIO,
      IMPMFeatureConfigDatastore mpmFeatureConfigDatastore, IMPMAuthLoginApi loginApi,
      IMPMDataSource mpmDataSource, IMPMAuthLoginVariant authLoginConfig,
      IMPMVariant mpmConfiguration) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null; any other result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMPMAuthLoginRepository$auth_hnjhProdRelease(cookieManager, mpmDispatchersIO, mpmFeatureConfigDatastore, loginApi, mpmDataSource, authLoginConfig, mpmConfiguration));
  }
}
