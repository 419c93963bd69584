/*
 * Tints a SwitchCompat with the engine's accent colour; when colorAccent is null the switch keeps
 * its inflated styling.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.SwitchCompat
import com.pelsarix.sdk.themeengine.helpers.setTint

class ThemeEngineSwitchCompatConfigurations : ThemeEngineConfigurations<SwitchCompat>({
    val switcher = view
    themeEngine.colorAccent?.let { tintRes ->
        switcher.setTint(tintRes)
    }
})
