/*
 * Contract for styling a newly created view from its optional XML attribute set.
 */
package com.pelsarix.sdk.themeengine.decorators

import android.util.AttributeSet
import android.view.View

interface ThemeEngineDecorator {
    fun decorate(view: View, attributeSet: AttributeSet?)
}
