/*
 * Inflation hook that returns a view for a tag name, or null to decline.
 */
package com.pelsarix.sdk.themeengine

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface ThemeEngineViewInflaterDelegate {
    fun createView(context: Context, name: String?, attrs: AttributeSet?): View?
}
