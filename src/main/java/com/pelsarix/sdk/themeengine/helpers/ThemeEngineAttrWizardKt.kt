/*
 * Helpers for ThemeEngineAttrWizard: a resource name lookup that yields an empty string instead of
 * throwing, a linear search of an AttributeSet by resolved attribute name, and a digits-only
 * check.
 */
package com.pelsarix.sdk.themeengine.helpers

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.annotation.CheckResult

@CheckResult
internal fun Resources.safeResourceName(resId: Int): String {
    return try {
        getResourceName(resId)
    } catch (e: Throwable) {
        ""
    }
}

internal fun AttributeSet.indexOfAttr(context: Context, matcher: (String) -> Boolean): Int {
    for (i in 0 until attributeCount) {
        val attrResName = context.resources.safeResourceName(getAttributeNameResource(i))
        if (matcher(attrResName)) return i
    }

    return -1
}

@get:CheckResult
internal val String.isNumber: Boolean
    get() {
        // An empty string counts as a number because the loop never runs.
        for (i in indices) if (!this[i].isDigit()) return false
        return true
    }
