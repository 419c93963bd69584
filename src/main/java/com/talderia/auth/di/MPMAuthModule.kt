/*
 * Supplies Hilt bindings in the singleton component for the sign-in and content services. Both
 * Retrofit interfaces are built on the injected OkHttpClient with Gson decoding. The sign-in one
 * also gets the injected cookie jar, and its base URL comes from the sign-in variant, which is put
 * together here from flavor and system wrappers. Repositories are then built over these
 * interfaces. No provider has a scope annotation, so Hilt calls it again for each place that
 * injects its type.
 */
package com.talderia.auth.di

import com.talderia.auth.api.IMPMAuthLoginApi
import com.talderia.auth.api.IMPMDynamicKeysAPI
import com.talderia.auth.repositories.IMPMAuthLoginRepository
import com.talderia.auth.repositories.IMPMDynamicKeysRepository
import com.talderia.auth.repositories.IMPMPublicBannerRepository
import com.talderia.auth.repositories.MPMAuthLoginRepository
import com.talderia.auth.repositories.MPMDynamicKeysRepository
import com.talderia.auth.repositories.MPMPublicBannerRepository
import com.talderia.auth.variant.IMPMAuthLoginFlavor
import com.talderia.auth.variant.IMPMAuthLoginSystem
import com.talderia.auth.variant.IMPMAuthLoginVariant
import com.talderia.auth.variant.MPMAuthLoginFlavor
import com.talderia.auth.variant.MPMAuthLoginSystem
import com.talderia.auth.variant.MPMAuthLoginVariant
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore
import com.talderia.coroutines.di.MPMDispatcherType
import com.talderia.coroutines.di.MPMDispatchers
import com.talderia.datastore.IMPMDataSource
import com.talderia.variant.IMPMFlavor
import com.talderia.variant.IMPMSystem
import com.talderia.variant.IMPMVariant

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.net.CookieManager

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.CookieJar
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class MPMAuthModule {

    @Provides
    internal fun providesMPMAuthLoginApi(
        client: OkHttpClient,
        variant: IMPMAuthLoginVariant,
        okHttpCookieJar: CookieJar
    ): IMPMAuthLoginApi {
        // newBuilder shares the injected client's connection pool and interceptors, but the cookie
        // jar is set only on this copy; the content API below keeps whatever jar the injected
        // client has. Retrofit rejects a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .client(client.newBuilder().cookieJar(okHttpCookieJar).build())
            .baseUrl(variant.mpmLoginUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IMPMAuthLoginApi::class.java)
    }

    @Provides
    internal fun providesMPMDynamicKeysAPI(
        client: OkHttpClient,
        variant: IMPMVariant
    ): IMPMDynamicKeysAPI {
        // Takes the injected client unchanged and a base URL from the general variant, not the
        // sign-in variant.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(variant.mpmBaseUrlForB2BTokenKeysAPI)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IMPMDynamicKeysAPI::class.java)
    }

    @Provides
    internal fun provideMPMAuthLoginRepository(
        cookieManager: CookieManager,
        @MPMDispatchers(type = MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher,
        mpmFeatureConfigDatastore: IMPMFeatureConfigDatastore,
        loginApi: IMPMAuthLoginApi,
        mpmDataSource: IMPMDataSource,
        authLoginConfig: IMPMAuthLoginVariant,
        mpmConfiguration: IMPMVariant
    ): IMPMAuthLoginRepository {
        // The repository gets the manager's CookieStore rather than the manager, and gets the
        // sign-in variant and the general variant as separate arguments.
        val cookieStore = cookieManager.cookieStore
        return MPMAuthLoginRepository(
            cookieStore,
            loginApi,
            mpmDataSource,
            authLoginConfig,
            mpmConfiguration
        )
    }

    @Provides
    internal fun provideMPMDynamicKeysAPIRepository(
        @MPMDispatchers(type = MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher,
        mpmFeatureConfigDatastore: IMPMFeatureConfigDatastore,
        dynamicKeysAPI: IMPMDynamicKeysAPI,
        mpmDataSource: IMPMDataSource,
        mpmConfiguration: IMPMVariant
    ): IMPMDynamicKeysRepository {
        // Because the API binding is unscoped, this repository and the banner repository each
        // receive their own instance from providesMPMDynamicKeysAPI.
        return MPMDynamicKeysRepository(
            dynamicKeysAPI,
            mpmDataSource,
            mpmConfiguration
        )
    }

    @Provides
    internal fun provideMPMPublicBannerRepository(
        dynamicKeysAPI: IMPMDynamicKeysAPI
    ): IMPMPublicBannerRepository {
        return MPMPublicBannerRepository(
            dynamicKeysAPI
        )
    }

    @Provides
    internal fun providesMPMAuthLoginFlavor(
        flavor: IMPMFlavor
    ) : IMPMAuthLoginFlavor {
        // Adapts the shared IMPMFlavor to the sign-in flavor type.
        return MPMAuthLoginFlavor(flavor)
    }

    @Provides
    internal fun providesMPMAuthLoginSystem(
        system: IMPMSystem
    ) : IMPMAuthLoginSystem {
        // Adapts the shared IMPMSystem to the sign-in system type.
        return MPMAuthLoginSystem(system)
    }

    @Provides
    internal fun providesMPMAuthLoginVariant(
        flavor: IMPMAuthLoginFlavor,
        system: IMPMAuthLoginSystem
    ) : IMPMAuthLoginVariant {
        // Combines the two wrappers above; the mpmLoginUrl of the result becomes the base URL of
        // the sign-in API.
        return MPMAuthLoginVariant(flavor,system)
    }
}
