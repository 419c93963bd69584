/*
 * Plugs TextView into ThemeEngineFontsDecorator by assigning the given Typeface to the view's
 * typeface property.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.graphics.Typeface
import android.widget.TextView

class ThemeEngineTextViewFontDecorator : ThemeEngineFontsDecorator<TextView>() {
    override val type = TextView::class.java

    override fun applyFont(view: TextView, typeface: Typeface) {
        view.typeface = typeface
    }
}
