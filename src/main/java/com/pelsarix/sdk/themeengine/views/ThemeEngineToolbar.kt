/*
 * Applies the theme's regular font to the toolbar title and tints the navigation icon with the
 * toolbar icon color, falling back to the accent color. The color is resolved only when the view
 * attaches, so icons set earlier stay untinted until attach re-sets the current icon through the
 * tinting setter. Setting disableIconTint in XML skips the tint.
 */
package com.pelsarix.sdk.themeengine.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.pelsarix.sdk.themeengine.R
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.helpers.FontHelper
import com.pelsarix.sdk.themeengine.helpers.changeTypefaceFont
import com.pelsarix.sdk.themeengine.helpers.tint

class ThemeEngineToolbar(context: Context, attrs: AttributeSet? = null)
    : Toolbar(context, attrs) {
    private val regularFontName by lazy { ThemeEngine.get().regularFontName }
    private val colorAccent by lazy { ThemeEngine.get().colorAccent }
    private val iconsColor by lazy { ThemeEngine.get().toolbarIconsColor }
    private var navIconColor: Int? = null
    private var disableIconTint = false
    /**
     * The Toolbar constructor runs before this class's initializers and can call setTitle while
     * the lazy font lookup does not exist yet; this flag, set last in init, makes such calls skip
     * the font.
     */
    private var initialized = false

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ThemeEngineToolbar)
            disableIconTint = ta.getBoolean(R.styleable.ThemeEngineToolbar_disableIconTint, false)
            ta.recycle()
        }
        initialized = true
    }

    override fun setTitle(resId: Int) {
        super.setTitle(resId)
        applyTypefaceFont()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        applyTypefaceFont()
    }

    private fun applyTypefaceFont() {
        if (!initialized) return
        regularFontName?.let { name -> FontHelper.getFont(context.assets, name)?.let { changeTypefaceFont(it) } }
    }

    @SuppressLint("RestrictedApi")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        applyTypefaceFont()

        if (disableIconTint) return

        // let yields Unit, so the accent is used only when the icon color is null; with both null
        // the color stays unchanged.
        iconsColor?.let { navIconColor = it } ?: colorAccent?.let { navIconColor = it }

        this.navigationIcon?.let {
            // Re-assigning routes the existing icon through the overridden setter so it gets
            // tinted.
            this.navigationIcon = it
        }
    }

    override fun setNavigationIcon(icon: Drawable?) {
        val color = navIconColor
        if (color == null) {
            super.setNavigationIcon(icon)
            return
        }
        val tintIcon = icon.tint(color)
        super.setNavigationIcon(tintIcon)
    }
}
