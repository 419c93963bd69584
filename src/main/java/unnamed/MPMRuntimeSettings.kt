package unnamed

import android.content.Context
import android.view.View
import com.talderia.runtime_settings.variant.IMPMRuntimeSettings

/**
 * Runtime settings of the release build: the settings widget (a debug tool, like the proxy that
 * MPMProxySelector leaves empty) is not shown, so a click has nothing to open.
 */
class MPMRuntimeSettings : IMPMRuntimeSettings {
    override fun isRuntimeSettingsWidgetVisible(): Int = View.GONE

    override fun onRuntimeSettingsWidgetClicked(context: Context) {
    }
}
