/*
 * Reads the raw android:backgroundTint value from the inflation attributes, resolves it through
 * the theme engine, and sets the result as a single-colour background tint list on an
 * AppCompatImageView.
 */
package com.pelsarix.sdk.themeengine.configurations

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import com.pelsarix.sdk.themeengine.helpers.ThemeEngineAttrWizard
import com.pelsarix.sdk.themeengine.helpers.valueForAttrName

class ThemeEngineAppCompatImageViewConfigurations : ThemeEngineConfigurations<AppCompatImageView>({
    val imageView = view
    val attributeSet = this.attributeSet
    val context = imageView.context

    /**
     * The attribute read is backgroundTint, not tint, and the result goes to backgroundTintList; a
     * null result leaves the view's background tint unchanged.
     */
    val rawValue = ThemeEngineAttrWizard(context, attributeSet).getRawValue(android.R.attr.backgroundTint)
    (themeEngine.valueForAttrName(rawValue))?.let { tintRes ->
        imageView.backgroundTintList = ColorStateList.valueOf(tintRes.toInt())
    }
})
