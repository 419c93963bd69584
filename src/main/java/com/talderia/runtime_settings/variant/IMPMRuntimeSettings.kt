/*
 * Contract the widget uses for its visibility value and click handling.
 */
package com.talderia.runtime_settings.variant

import android.content.Context

interface IMPMRuntimeSettings {
    fun isRuntimeSettingsWidgetVisible(): Int

    fun onRuntimeSettingsWidgetClicked(context: Context)
}
