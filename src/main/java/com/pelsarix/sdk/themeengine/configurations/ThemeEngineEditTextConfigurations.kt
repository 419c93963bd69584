/*
 * Applies the engine's accent colour to an AppCompatEditText's background, text selection
 * highlight and cursor.
 */
package com.pelsarix.sdk.themeengine.configurations

import androidx.appcompat.widget.AppCompatEditText
import com.pelsarix.sdk.themeengine.helpers.tintBackground
import com.pelsarix.sdk.themeengine.helpers.tintCursor
import com.pelsarix.sdk.themeengine.helpers.tintHighlightColor

class ThemeEngineEditTextConfigurations : ThemeEngineConfigurations<AppCompatEditText>({
    val editText = view
    /**
     * All three tints are skipped together when colorAccent is null, so the field keeps its
     * inflated styling.
     */
    themeEngine.colorAccent?.let { tintRes ->
        editText.tintBackground(tintRes)
        editText.tintHighlightColor(tintRes)
        editText.tintCursor(tintRes)
    }
})
