/*
 * Tells Hilt how to build the feature configuration pieces for the singleton component. The
 * visibility API comes from the shared Retrofit builder pointed at the variant's base URL. That
 * API then goes into the datastore along with the data source and variant. One init helper
 * instance serves the whole app and is also handed out as the init notifier, so both types reach
 * the same object.
 */
package com.talderia.configuration.di

import com.talderia.configuration.api.IMPMFeatureVisibilityApi
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore
import com.talderia.configuration.datastore.MPMFeatureConfigDatastore
import com.talderia.configuration.init.IMPMFeatureConfigInitHelper
import com.talderia.configuration.init.IMPMFeatureConfigInitNotifier
import com.talderia.configuration.init.MPMFeatureConfigInitHelper
import com.talderia.coroutines.di.MPMDispatcherType
import com.talderia.coroutines.di.MPMDispatchers
import com.talderia.datastore.IMPMDataSource
import com.talderia.variant.IMPMVariant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MPMFeatureConfigModule {

    /**
     * Unscoped, so each injection gets a new datastore, though the data source, API and variant it
     * wraps come from the graph.
     */
    @Provides
    internal fun providesMPMFeatureConfigDatastore(
        mpmDataSource: IMPMDataSource,
        mpmFeatureVisibilityApi: IMPMFeatureVisibilityApi,
        variant: IMPMVariant
    ): IMPMFeatureConfigDatastore {
        return MPMFeatureConfigDatastore(
            mpmDataSource = mpmDataSource,
            mpmFeatureVisibilityApi = mpmFeatureVisibilityApi,
            mpmVariant = variant
        )
    }

    /**
     * Singleton scope keeps one helper, so state held by the helper is seen by every class that
     * injects it or the notifier.
     */
    @Provides
    @Singleton
    internal fun providesMPMFeatureConfigInitHelper(
        @MPMDispatchers(type = MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher,
        mpmDataSource: IMPMDataSource,
        json: Json,
        mpmAppConfig: IMPMVariant
    ): IMPMFeatureConfigInitHelper {
        return MPMFeatureConfigInitHelper(
            mpmDispatchersIO = mpmDispatchersIO,
            mpmDataSource = mpmDataSource,
            json = json,
            mpmAppConfig = mpmAppConfig
        )
    }

    @Provides
    internal fun providesMPMFeatureConfigInitNotifier(initHelper: IMPMFeatureConfigInitHelper): IMPMFeatureConfigInitNotifier {
        // This compiles only because the helper type is a subtype of the notifier, so the notifier
        // binding reuses the scoped helper and creates no second instance.
        return initHelper
    }

    @Provides
    internal fun providesMPMFeatureVisibilityApi(
        retrofitBuilder: Retrofit.Builder,
        platform: IMPMVariant
    ): IMPMFeatureVisibilityApi {
        // The base URL must be set before build, and create returns a Retrofit proxy that
        // implements the API interface.
        return retrofitBuilder
            .baseUrl(platform.mpmBaseUrl)
            .build()
            .create(IMPMFeatureVisibilityApi::class.java)
    }
}
