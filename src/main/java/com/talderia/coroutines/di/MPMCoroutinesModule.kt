/*
 * Gives Hilt the coroutine dispatchers, each told apart by the MPMDispatchers qualifier. It also
 * builds one app-wide scope that runs on the IO dispatcher.
 */
package com.talderia.coroutines.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
internal class MPMCoroutinesModule {

    @Provides
    @MPMDispatchers(MPMDispatcherType.IO)
    fun providesMPMDispatchersIO(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @MPMDispatchers(MPMDispatcherType.MAIN)
    fun providesMPMDispatchersMain(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Singleton
    @Provides
    fun providesMPMDispatchersIOCoroutineScope(
        @MPMDispatchers(MPMDispatcherType.IO) mpmDispatchersIO: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + mpmDispatchersIO)

}
