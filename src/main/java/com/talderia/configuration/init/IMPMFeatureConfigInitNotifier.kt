package com.talderia.configuration.init

import com.talderia.operation.MPMOperation
import kotlinx.coroutines.flow.SharedFlow

/**
 * A type [IMPMFeatureConfigInitNotifier] is used to emit the [MPMOperation] status about the application
 * feature configuration data.
 *
 */
interface IMPMFeatureConfigInitNotifier {
  /**
   * Replays the latest status, so a collector that subscribes after initialization still receives
   * the result.
   */
  val mpmFeatureConfigNotifier: SharedFlow<MPMOperation<Boolean>>
}
