package com.pelsarix.sdk.themeengine.helpers

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes

class ThemeEngineAttrWizard(private val context: Context, private val attrs: AttributeSet?) {
    /**
     * Returns "" when there is no AttributeSet, the id is 0, the attribute is absent, or a
     * reference points to id 0.
     */
    fun getRawValue(@AttrRes attrId: Int): String {
        if (attrs == null || attrId == 0) {
            return ""
        }

        val resources = context.resources
        val attrResName = resources.safeResourceName(attrId)

        // Find the index of the attribute among the AttributeSet
        val index = attrs.indexOfAttr(context) {
            it == attrResName
        }

        if (index == -1) {
            return ""
        }

        val attrValue = attrs.getAttributeValue(index)
        var rawValue = attrValue
        // Example: "@<id>" resolves to "pkg:color/accent", which becomes "@color/accent".
        // "?attr/colorAccent" has no ':', so indexOf gives -1 and the text stays unchanged.
        if (rawValue.contains('@') || rawValue.contains('?')) {
            // Normalize the raw value (there is no need for prefix)
            rawValue = rawValue.substring(1).let {
                if (it.isNumber) {
                    val parsedId = it.toInt()
                    if (parsedId == 0) {
                        return@getRawValue ""
                    } else {
                        resources.safeResourceName(parsedId)
                    }
                } else {
                    it
                }
            }

            // Framework names such as "android:color/white" keep their package prefix.
            rawValue = if (rawValue.startsWith("android")) {
                // Skip, as it's already in the right format "android:dimen/some_attr"
                rawValue
            } else {
                // Normalize resource name by removing the prefix; the result looks like "dimen/some_attr"
                rawValue.substring(rawValue.indexOf(':') + 1)
            }

            // Prepend back the char (i.e. ? or @)
            rawValue = "${attrValue[0]}$rawValue"
        }
        return rawValue
    }
}
