/*
 * Applies the theme engine's accent color to a TextInputEditText's background, text highlight and
 * cursor. Nothing changes when no accent color is set.
 */
package com.pelsarix.sdk.themeengine.configurations

import com.google.android.material.textfield.TextInputEditText
import com.pelsarix.sdk.themeengine.helpers.tintBackgroundWrapper
import com.pelsarix.sdk.themeengine.helpers.tintCursor
import com.pelsarix.sdk.themeengine.helpers.tintHighlightColor

class ThemeEngineTextInputEditTextConfigurations : ThemeEngineConfigurations<TextInputEditText>({
    val view = view
    /**
     * All three tints use the same accent value, so the field's underline, selection and cursor
     * always match.
     */
    themeEngine.colorAccent?.apply {
        view.tintBackgroundWrapper(this)
        view.tintHighlightColor(this)
        view.tintCursor(this)
    }
})
