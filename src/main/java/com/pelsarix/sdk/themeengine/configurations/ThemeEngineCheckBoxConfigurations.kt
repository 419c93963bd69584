/*
 * Tints an AppCompatCheckBox with the engine's accent colour; a null colorAccent leaves the check
 * box unchanged.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.AppCompatCheckBox
import com.pelsarix.sdk.themeengine.helpers.setTint

class ThemeEngineCheckBoxConfigurations : ThemeEngineConfigurations<AppCompatCheckBox>({
    val button = view
    themeEngine.colorAccent?.let { tintRes ->
        button.setTint(tintRes)
    }
})
