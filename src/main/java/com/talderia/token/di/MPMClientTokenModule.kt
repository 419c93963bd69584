/*
 * Hilt module that binds an OkHttp Interceptor in the singleton component, built from the IO
 * dispatcher and the data source. Callers must request it with the BEARER_TOKEN name qualifier to
 * get this binding.
 */
package com.talderia.token.di

import com.talderia.coroutines.di.MPMDispatcherType
import com.talderia.coroutines.di.MPMDispatchers
import com.talderia.datastore.IMPMDataSource
import com.talderia.token.MPMClientTokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Interceptor

/**
 * Provides the client token interceptor.
 */
@InstallIn(SingletonComponent::class)
@Module
class MPMClientTokenModule {

    /**
     * There is no scope annotation, so Dagger builds a new interceptor for each injection point
     * that asks for it.
     */
    @Provides
    @Named("BEARER_TOKEN")
    internal fun providesMPMClientTokenInterceptor(
        @MPMDispatchers(type = MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher,
        mpmDataSource: IMPMDataSource
    ): Interceptor {
        return MPMClientTokenInterceptor(
            dataSource = mpmDataSource,
            mpmDispatchersIO = mpmDispatchersIO
        )
    }
}
