/*
 * Tints a ProgressBar with the engine's accent colour; when colorAccent is null the bar keeps its
 * inflated styling.
 */
package com.pelsarix.sdk.themeengine.configurations

import android.widget.ProgressBar
import com.pelsarix.sdk.themeengine.helpers.setTint

class ThemeEngineProgressBarConfigurations : ThemeEngineConfigurations<ProgressBar>({
    val progressBar = view
    themeEngine.colorAccent?.let { tintRes ->
        progressBar.setTint(tintRes)
    }
})
