/*
 * Font decorator for AppCompatAutoCompleteTextView: the shared base picks the typeface from the
 * view's XML attributes, and this class sets it.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class ThemeEngineAutoCompleteTextViewFontDecorator : ThemeEngineFontsDecorator<AppCompatAutoCompleteTextView>() {

    /**
     * Called by the base apply only after a font has been resolved and loaded.
     */
    override fun applyFont(view: AppCompatAutoCompleteTextView, typeface: Typeface) {
        view.typeface = typeface
    }

    override val type: Class<AppCompatAutoCompleteTextView>
        get() = AppCompatAutoCompleteTextView::class.java
}
