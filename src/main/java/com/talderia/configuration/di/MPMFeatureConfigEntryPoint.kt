/*
 * Lets code that Hilt does not construct reach the singleton graph: resolve looks up this entry
 * point through the application context, and inject fills an initializer's injected members.
 */
package com.talderia.configuration.di

import android.content.Context
import com.talderia.configuration.init.MPMFeatureConfigInitializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface MPMFeatureConfigEntryPoint {

    fun inject(initializer: MPMFeatureConfigInitializer)

    companion object {
        fun resolve(@ApplicationContext context: Context): MPMFeatureConfigEntryPoint {
            // The lookup only works when the Application hosts a Hilt graph.
            return EntryPointAccessors.fromApplication(
                context = context,
                entryPoint = MPMFeatureConfigEntryPoint::class.java
            )
        }
    }
}
