/*
 * Tints a FloatingActionButton with the engine's accent colour through the tint helper; a null
 * colorAccent leaves the button unchanged.
 */
package com.pelsarix.sdk.themeengine.configurations

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelsarix.sdk.themeengine.helpers.tint

class ThemeEngineFloatingActionButtonConfigurations : ThemeEngineConfigurations<FloatingActionButton>({
    val button = view
    themeEngine.colorAccent?.let { tintRes ->
        button.tint(tintRes)
    }
})
