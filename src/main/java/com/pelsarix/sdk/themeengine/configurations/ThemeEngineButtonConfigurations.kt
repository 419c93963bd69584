/*
 * Tints an AppCompatButton's background with the engine's accent colour; when colorAccent is null
 * the button keeps its inflated styling.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.AppCompatButton
import com.pelsarix.sdk.themeengine.helpers.setBackgroundTint

class ThemeEngineButtonConfigurations : ThemeEngineConfigurations<AppCompatButton>({
    val button = view
    themeEngine.colorAccent?.let { tintRes ->
        button.setBackgroundTint(tintRes)
    }
})
