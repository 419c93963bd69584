/*
 * Tints an AppCompatRadioButton with the engine's accent colour; a null colorAccent leaves the
 * radio button unchanged.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.AppCompatRadioButton
import com.pelsarix.sdk.themeengine.helpers.setTint

class ThemeEngineRadioButtonConfigurations : ThemeEngineConfigurations<AppCompatRadioButton>({
    val button = view
    themeEngine.colorAccent?.let { tintRes ->
        button.setTint(tintRes)
    }
})
