/*
 * Base for decorators that resolve a styleable set against the view's theme and pass the result to
 * apply. decorate filters views by type, runs propagateAttrs, obtains the TypedArray from
 * styleable, defStyle and defStyleRes, calls apply at most once, and recycles the array in every
 * case.
 */
package com.pelsarix.sdk.themeengine

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineDecorator

abstract class ThemeEngineAttributeSetDecorator<T : View> : ThemeEngineDecorator {
    abstract fun styleable(): IntArray
    abstract val type: Class<T>
    abstract fun defStyle(): Int
    abstract fun defStyleRes(): Int
    abstract fun apply(view: T, a: TypedArray)

    /**
     * Runs with the raw attrs before they are resolved, even when none of the styleable attributes
     * turn out to be set.
     */
    var propagateAttrs: ((T, AttributeSet?) -> Unit)? = null

    private fun obtainAttributes(context: Context, attrs: AttributeSet?): TypedArray {
        return context.theme.obtainStyledAttributes(
            attrs, styleable(), defStyle(), defStyleRes()
        )
    }

    override fun decorate(view: View, attrs: AttributeSet?) {
        if (!type.isAssignableFrom(view.javaClass) && !view.javaClass.isAssignableFrom(type.javaClass)) {
            return
        }

        propagateAttrs?.invoke(view as T, attrs)

        val context = view.context
        val a = obtainAttributes(context, attrs)
        try {
            val v = TypedValue()
            // Apply once, as soon as any attribute carries a value
            for (index in 0 until a.length()) {
                if (a.hasValue(index)) {
                    // An index whose value cannot be read is skipped. When no index has a readable
                    // value, apply never runs; otherwise apply receives the whole array, not just
                    // this index.
                    if (!a.getValue(index, v)) {
                        continue
                    }
                    apply(view as T, a)
                    break
                }
            }
        } finally {
            // Recycling in finally returns the array even if apply throws.
            a.recycle()
        }
    }
}
