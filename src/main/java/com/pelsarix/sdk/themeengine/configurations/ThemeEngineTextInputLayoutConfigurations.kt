/*
 * Tints a TextInputLayout with the theme engine's accent color, and skips it when no accent is
 * defined.
 */
package com.pelsarix.sdk.themeengine.configurations

import com.google.android.material.textfield.TextInputLayout
import com.pelsarix.sdk.themeengine.helpers.tint

class ThemeEngineTextInputLayoutConfigurations : ThemeEngineConfigurations<TextInputLayout>({
    val view = view
    themeEngine.colorAccent?.apply {
        view.tint(this)
    }
})
