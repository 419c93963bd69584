/*
 * App Startup initializer that resolves the feature config entry point from the application
 * context at startup and discards the result.
 */
package com.talderia.configuration.di

import android.content.Context
import androidx.startup.Initializer
import kotlin.collections.emptyList

class MPMHiltGraphInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        with(context.applicationContext) {
            MPMFeatureConfigEntryPoint.resolve(context = this)
        }
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>?>> {
        // Declares no prerequisite initializers.
        return emptyList()
    }
}
