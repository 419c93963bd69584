/*
 * Tints Switch widgets with the theme engine's accent color, and leaves them unchanged when no
 * accent is set.
 */
package com.pelsarix.sdk.themeengine.configurations

import android.widget.Switch
import com.pelsarix.sdk.themeengine.helpers.setTint

class ThemeEngineSwitchConfigurations : ThemeEngineConfigurations<Switch>({
    val view = view
    themeEngine.colorAccent?.apply {
        view.setTint(this)
    }
})
