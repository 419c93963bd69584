/*
 * Builds the app's HTTP stack for Hilt. One shared cookie manager backs the cookie jar, and that
 * jar, the interceptors and a proxy selector go into one OkHttpClient; the client, a call adapter
 * and an optional JSON converter then go into a Retrofit.Builder. One lenient Json setup feeds
 * both the converter and the call adapter factories. The JSON media type is provided as nullable,
 * and if it were null, no converter would be added and the headers helper would receive null.
 */
package com.talderia.di

import android.content.Context
import com.soltefen.mobile.GlassboxOkHttpProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.talderia.configuration.api.MPMRequestHeadersInterceptor
import com.talderia.coroutines.di.MPMDispatcherType
import com.talderia.coroutines.di.MPMDispatchers
import com.talderia.datastore.IMPMDataSource
import com.talderia.network.MPMEmptyResponseNetworkInterceptor
import com.talderia.network.MPMRetrofitCallAdapterFactory
import com.talderia.network.headersInterceptor
import com.talderia.runtime_settings.proxy.MPMProxySelector
import com.talderia.utils.IMPMRequestHeadersHelper
import com.talderia.utils.MPMRequestHeadersHelper
import com.talderia.variant.IMPMVariant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MPMApplicationModule {
    @Provides
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing, although it still sits at the end of the
        // network chain.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Provides
    @Singleton
    internal fun providesOkHttpCookieManager(): CookieManager {
        val cookiesJar = CookieManager()
        cookiesJar.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return cookiesJar
    }

    /**
     * Unscoped, so each injection builds a new client.
     */
    @Provides
    internal fun providesOkHttpClient(
            okHttpCookieJar: CookieJar,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            requestHeadersInterceptor: Interceptor,
            @Named("BEARER_TOKEN")bearerInterceptor:Interceptor,
            proxySelector: MPMProxySelector,
    ): OkHttpClient {

        // Application interceptors run once per call in the order added, Glassbox and then bearer;
        // network interceptors run in listed order, so logging sees the request after the header
        // interceptors. ConnectionPool(0, 1 ns) keeps no idle connections, so requests do not
        // reuse connections. Redirects are not followed, so 3xx responses reach the caller.
        return OkHttpClient.Builder()
                .addInterceptor(GlassboxOkHttpProvider.getInterceptor())
                .cookieJar(okHttpCookieJar)
                .retryOnConnectionFailure(true)
                .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .followRedirects(false)
                .followSslRedirects(false)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(bearerInterceptor)
                .addNetworkInterceptor(requestHeadersInterceptor)
                .addNetworkInterceptor(headersInterceptor())
                .addNetworkInterceptor(MPMEmptyResponseNetworkInterceptor())
                .addNetworkInterceptor(httpLoggingInterceptor)
                .proxySelector(proxySelector)
                .build()
    }

    @Provides
    internal fun providesOkHttpCookieJar(
            cookieManager: CookieManager
    ): CookieJar {
        return JavaNetCookieJar(cookieManager)
    }

    /**
     * This unqualified Interceptor is the one injected as requestHeadersInterceptor into the
     * client above.
     */
    @Provides
    internal fun providesMPMFeatureHeadersRequestInterceptor(
            @MPMDispatchers(MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher,
            requestHeadersHelper: IMPMRequestHeadersHelper
    ): Interceptor {
        return MPMRequestHeadersInterceptor(mpmDispatchersIO, requestHeadersHelper)
    }

    @Provides
    internal fun providesRetrofitBuilder(
            client: OkHttpClient,
            callAdapterFactory: MPMRetrofitCallAdapterFactory,
            factory: Converter.Factory?
    ): Retrofit.Builder {
        // No base URL is set here, and Retrofit's build() requires one, so callers must add it.
        return Retrofit.Builder().apply {
            this.client(client)
            addCallAdapterFactory(callAdapterFactory)
            // A null factory, from an unparsable media type, leaves Retrofit with no converter.
            factory?.let { addConverterFactory(it) }
        }
    }

    @Provides
    internal fun providesContentType(): MediaType? {
        return "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    @Provides
    internal fun providesKotlinxSerializationJson(): Json {
        // isLenient accepts malformed input such as unquoted keys and values; coerceInputValues
        // also turns null for a non-nullable property that has a default into that default.
        return Json {
            ignoreUnknownKeys = true //if unknown fields should be ignored
            isLenient = true
            coerceInputValues = true //In case of unknown enum values and default is available, use default value
        }
    }

    /**
     * Returns null exactly when the media type is null.
     */
    @Provides
    internal fun providesKotlinxSerializationJsonConverterFactory(
        type: MediaType?,
        json: Json
    ): Converter.Factory? =
        type?.let { mediaType ->
            json.asConverterFactory(
                mediaType
            )
        }



    @Provides
    internal fun providesMpmRetrofitCallAdapterFactory(
            @MPMDispatchers(MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher,
            json: Json
    ): MPMRetrofitCallAdapterFactory =
        MPMRetrofitCallAdapterFactory(
            mpmDispatchersIO = mpmDispatchersIO,
            json = json
        )
    /**
     * Unscoped, so each injection creates a new helper around the singleton data source.
     */
    @Provides
    internal fun providesMPMRequestHeadersHelper(
        mpmDataSource: IMPMDataSource,
        contentType: MediaType?,
        mpmAppConfig: IMPMVariant,
        @ApplicationContext context: Context
    ): IMPMRequestHeadersHelper {
        return MPMRequestHeadersHelper(mpmDataSource, contentType, mpmAppConfig, context)
    }
}
