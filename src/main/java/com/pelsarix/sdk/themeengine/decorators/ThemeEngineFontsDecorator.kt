/*
 * Base for decorators that set a view's font from an XML attribute. apply reads the typeFont enum
 * from the ThemeEngine_Decorator attributes and maps it to the light, regular or medium font name
 * configured on the ThemeEngine. It loads that font from the view's assets through FontHelper,
 * then passes it to the subclass's applyFont. A font name that is unset or a font that fails to
 * load leaves the view unchanged. The font names are cached lazily per decorator instance.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.content.res.TypedArray
import android.graphics.Typeface
import android.view.View
import com.pelsarix.sdk.themeengine.R
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.ThemeEngineAttributeSetDecorator
import com.pelsarix.sdk.themeengine.helpers.FontHelper
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineTypeFonts

abstract class ThemeEngineFontsDecorator<T : View> : ThemeEngineAttributeSetDecorator<T>() {
    private val lightFontName by lazy { ThemeEngine.get().lightFontName }
    private val regularFontName by lazy { ThemeEngine.get().regularFontName }
    private val mediumFontName by lazy { ThemeEngine.get().mediumFontName }

    override fun styleable(): IntArray
        = R.styleable.ThemeEngine_Decorator

    override fun defStyle(): Int
        = 0

    override fun defStyleRes(): Int
        = 0

    // Reads the enum ordinal stored at the given attribute, or returns the default when unset.
    private inline fun <reified E : Enum<E>> getEnum(array: TypedArray, indexAttr: Int, default: E): E {
        // Here -1 stands for an unset attribute. A stored 2 picks enumValues()[2], the third
        // constant in declaration order, so the XML enum values must follow that order.
        val ordinal = array.getInt(indexAttr, -1)

        if (ordinal >= 0) {
            return enumValues<E>()[ordinal]
        } else {
            return default
        }
    }

    override fun apply(view: T, typedArray: TypedArray) {
        val typeFontsEnum = getEnum<ThemeEngineTypeFonts>(typedArray, R.styleable.ThemeEngine_Decorator_typeFont, ThemeEngineTypeFonts.UNKNOWN)
        // UNKNOWN, the default when the attribute is absent, maps to null, so no font work
        // happens.
        val fontName = when(typeFontsEnum) {
            ThemeEngineTypeFonts.UNKNOWN -> null
            ThemeEngineTypeFonts.LIGHT -> lightFontName
            ThemeEngineTypeFonts.REGULAR -> regularFontName
            ThemeEngineTypeFonts.MEDIUM -> mediumFontName
        }

        // A null configured name skips the lookup. A null result from FontHelper means applyFont
        // is never called.
        fontName?.run {
            FontHelper.getFont(view.context.assets, fontName)?.apply {
                applyFont(view, this)
            }
        }
    }

    abstract fun applyFont(view: T, typeface: Typeface)
}
