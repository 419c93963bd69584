/*
 * Reapplies text, link and highlight colors to a TextView. It reads the raw textColor,
 * textColorLink and textColorHighlight values from the AttributeSet and resolves each through
 * ThemeEngine.valueForAttrName. The work is done in the propagateAttrs callback set in init, so
 * apply leaves the TypedArray unused. A color is set only when the lookup returns non-null;
 * otherwise the view keeps its existing color.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.content.res.TypedArray
import android.widget.TextView
import androidx.appcompat.R
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.ThemeEngineAttributeSetDecorator
import com.pelsarix.sdk.themeengine.helpers.ThemeEngineAttrWizard
import com.pelsarix.sdk.themeengine.helpers.adjustAlpha
import com.pelsarix.sdk.themeengine.helpers.valueForAttrName

class ThemeEngineTextColorDecorator : ThemeEngineAttributeSetDecorator<TextView>() {
    init {
        propagateAttrs = { view, set ->
            val attrWizard = ThemeEngineAttrWizard(view.context, set)
            val textColorAttr = attrWizard.getRawValue(android.R.attr.textColor)
            val textColorLinkAttr = attrWizard.getRawValue(android.R.attr.textColorLink)
            val textColorHighlightAttr =
                attrWizard.getRawValue(android.R.attr.textColorHighlight)

            ThemeEngine.get().valueForAttrName(textColorAttr)?.also {
                view.setTextColor(it)
            }
            ThemeEngine.get().valueForAttrName(textColorLinkAttr)?.also {
                view.setLinkTextColor(it)
            }
            ThemeEngine.get().valueForAttrName(textColorHighlightAttr)?.also {
                // Only the highlight color goes through adjustAlpha(0.68f); text and link colors
                // are set as resolved.
                view.setHighlightColor(it.adjustAlpha(0.68f))
            }
        }
    }
    override val type = TextView::class.java
    override fun styleable() = R.styleable.TextAppearance
    override fun defStyle() = android.R.attr.textViewStyle
    override fun defStyleRes(): Int = 0

    override fun apply(view: TextView, typedArray: TypedArray) {
        // Colors are applied from the raw attributes in the propagate-attrs callback
    }
}
