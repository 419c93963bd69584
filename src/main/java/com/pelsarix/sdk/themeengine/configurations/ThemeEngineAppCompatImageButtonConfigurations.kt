/*
 * Reads the raw android:tint value from the inflation attributes, resolves it through the theme
 * engine, and sets the result as a single-colour image tint list on an AppCompatImageButton.
 */
package com.pelsarix.sdk.themeengine.configurations

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageButton
import com.pelsarix.sdk.themeengine.helpers.ThemeEngineAttrWizard
import com.pelsarix.sdk.themeengine.helpers.valueForAttrName

class ThemeEngineAppCompatImageButtonConfigurations : ThemeEngineConfigurations<AppCompatImageButton>({
    val imageButton = view
    val attributeSet = this.attributeSet
    val context = imageButton.context

    /**
     * When valueForAttrName returns null, imageTintList is not touched and the button keeps its
     * inflated tint.
     */
    val rawValue = ThemeEngineAttrWizard(context, attributeSet).getRawValue(android.R.attr.tint)
    (themeEngine.valueForAttrName(rawValue))?.let { tintRes ->
        imageButton.imageTintList = ColorStateList.valueOf(tintRes.toInt())
    }
})
