package com.talderia.configuration.init

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * A type [IMPMFeatureConfigInitHelper] is used to manage application feature configuration
 * and emit its updates at startup so the [mpmFeatureConfigNotifier] can be monitored to check the
 * status of initialization.
 *
 */
interface IMPMFeatureConfigInitHelper : IMPMFeatureConfigInitNotifier {
  /**
   * Blocks the caller until the configuration is parsed and stored, then emits one success or
   * failure on the notifier.
   */
  fun initMPMFeatureConfig(@ApplicationContext context: Context)
}
