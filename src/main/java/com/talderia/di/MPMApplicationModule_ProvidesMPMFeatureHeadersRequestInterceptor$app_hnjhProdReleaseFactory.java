/*
 * Supplies an OkHttp Interceptor by handing an IO CoroutineDispatcher and a request-headers helper
 * to the module method providesMPMFeatureHeadersRequestInterceptor. Callers either build an
 * instance with create and call get, which pulls fresh values from both providers on every call,
 * or call the static method directly with values they already hold. The class keeps no Interceptor
 * of its own, so each get call yields whatever the module method returns for that call.
 */
package com.talderia.di;

import com.talderia.utils.IMPMRequestHeadersHelper;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MPMApplicationModule_ProvidesMPMFeatureHeadersRequestInterceptor$app_hnjhProdReleaseFactory implements Factory<Interceptor> {
  // Module instance whose provides method does the actual construction; every get call on this
  // factory uses it.
  private final MPMApplicationModule module;

  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  private final Provider<IMPMRequestHeadersHelper> requestHeadersHelperProvider;

  public MPMApplicationModule_ProvidesMPMFeatureHeadersRequestInterceptor$app_hnjhProdReleaseFactory(
      MPMApplicationModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMRequestHeadersHelper> requestHeadersHelperProvider) {
    this.module = module;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.requestHeadersHelperProvider = requestHeadersHelperProvider;
  }

  @Override
  public Interceptor get() {
    // The providers are queried in argument order, dispatcher first and then the headers helper,
    // before the module method runs.
    return providesMPMFeatureHeadersRequestInterceptor$app_hnjhProdRelease(module, mpmDispatchersIOProvider.get(), requestHeadersHelperProvider.get());
  }

  public static MPMApplicationModule_ProvidesMPMFeatureHeadersRequestInterceptor$app_hnjhProdReleaseFactory create(
      MPMApplicationModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider,
      Provider<IMPMRequestHeadersHelper> requestHeadersHelperProvider) {
    return new MPMApplicationModule_ProvidesMPMFeatureHeadersRequestInterceptor$app_hnjhProdReleaseFactory(module, mpmDispatchersIOProvider, requestHeadersHelperProvider);
  }

  public static Interceptor providesMPMFeatureHeadersRequestInterceptor$app_hnjhProdRelease(
      MPMApplicationModule instance, CoroutineDispatcher mpmDispatchersIO,
      IMPMRequestHeadersHelper requestHeadersHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null Interceptor never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMFeatureHeadersRequestInterceptor$app_hnjhProdRelease(mpmDispatchersIO, requestHeadersHelper));
  }
}
