/*
 * Font decorator for Material Chip views. The shared base resolves and loads the typeface, and
 * this class assigns it.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.graphics.Typeface
import com.google.android.material.chip.Chip

class ThemeEngineChipFontDecorator : ThemeEngineFontsDecorator<Chip>() {

    override fun applyFont(view: Chip, typeface: Typeface) {
        view.typeface = typeface
    }

    override val type: Class<Chip>
        get() = Chip::class.java
}
