/*
 * Tints the input's background with the theme accent color once attached, and caches the color so
 * each later drawable state refresh tints again; refreshes before attaching, or with no accent
 * set, do nothing.
 */
package com.pelsarix.sdk.themeengine.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.pelsarix.sdk.themeengine.ThemeEngine
import com.pelsarix.sdk.themeengine.helpers.tintBackgroundWrapper

class ThemeEngineTextInputEditText(context: Context, attrs: AttributeSet?)
    : TextInputEditText(context, attrs) {
    private var currentColor: Int? = null
    private val colorAccent by lazy { ThemeEngine.get().colorAccent }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        currentColor = colorAccent
        colorAccent?.let { tintBackgroundWrapper(it) }
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        currentColor?.let { tintBackgroundWrapper(it) }
    }
}
