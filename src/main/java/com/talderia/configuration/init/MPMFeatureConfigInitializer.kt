/*
 * App Startup initializer that runs after the Hilt graph initializer. It injects the helper
 * through an entry point and runs its feature config init before returning it.
 */
package com.talderia.configuration.init

import android.content.Context
import androidx.startup.Initializer
import com.talderia.configuration.di.MPMFeatureConfigEntryPoint
import com.talderia.configuration.di.MPMHiltGraphInitializer
import javax.inject.Inject

/**
 * Initializer to load the MPMFeatureConfigInitHelper using Hilt Entry Point mechanism.
 *
 */
internal class MPMFeatureConfigInitializer : Initializer<IMPMFeatureConfigInitHelper> {
  @Inject
  lateinit var mpmFeatureConfigInitHelper: IMPMFeatureConfigInitHelper

  override fun create(context: Context): IMPMFeatureConfigInitHelper {
    val appContext = context.applicationContext
    // Injection must come first, or reading the lateinit field below would throw.
    MPMFeatureConfigEntryPoint.resolve(appContext).inject(this)
    return mpmFeatureConfigInitHelper.apply { initMPMFeatureConfig(appContext) }
  }

  /**
   * Listing this dependency makes the Hilt graph ready before create runs.
   */
  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf(
      MPMHiltGraphInitializer::class.java
    )
  }
}
