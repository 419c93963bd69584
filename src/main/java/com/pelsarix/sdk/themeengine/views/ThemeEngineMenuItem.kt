/*
 * Makes toolbar action items follow the theme. When an icon is set, the item picks the toolbar
 * icon color, or the accent color if that is unset. It tints the icon and compound drawables with
 * that color and installs a text transformation that paints the title in the same color and
 * applies the medium font. If neither color is set, the item is left as the base class draws it.
 */
package com.pelsarix.sdk.themeengine.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.view.menu.ActionMenuItemView
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.helpers.FontHelper
import com.pelsarix.sdk.themeengine.helpers.tint

@SuppressLint("RestrictedApi")
class ThemeEngineMenuItem(context: Context, attrs: AttributeSet? = null)
    : ActionMenuItemView(context, attrs) {
    private val menuItemColor by lazy { ThemeEngine.get().toolbarIconsColor }
    private val colorAccent by lazy { ThemeEngine.get().colorAccent }
    private val fontName by lazy { ThemeEngine.get().mediumFontName }


    private var icon: Drawable? = null

    private fun changeColorUsingTransformation(@ColorInt color: Int): TransformationMethod {
        return object : TransformationMethod {
            override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
                // Null or empty titles become empty text and skip the font change.
                if (source.isNullOrEmpty()) return ""

                // This sets the typeface of the enclosing menu item view each time its text is
                // transformed.
                fontName?.let { name -> typeface = FontHelper.getFont(context.assets, name) }
                val attributedString = SpannableString(source.toString())
                // The span covers the whole title, for example 0 to 4 for "Save".
                attributedString.setSpan(ForegroundColorSpan(color), 0, attributedString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                return attributedString
            }

            override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
            }
        }
    }

    override fun setIcon(icon: Drawable?) {
        this.icon = icon
        super.setIcon(icon)

        val color = menuItemColor ?: colorAccent ?: return

        this.icon?.tint(color)

        transformationMethod = changeColorUsingTransformation(color)

        compoundDrawables.forEach { it?.tint(color) }
    }
}
