/*
 * Registers a Hilt module in the singleton component that supplies one shared MPMProxySelector for
 * the whole app.
 */
package com.talderia.runtime_settings.di

import com.talderia.runtime_settings.proxy.MPMProxySelector

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class MPMRuntimeSettingsModule {
    @Singleton
    @Provides
    fun providesMPMProxySelector(): MPMProxySelector = MPMProxySelector()
}
