/*
 * Nested scroll view whose scrolling can be switched off at runtime. While it is disabled, touch
 * events are neither intercepted from children nor consumed, so gestures pass through untouched.
 */
package com.talderia.paymentandbillings.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    private var scrollable = true

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here lets child views keep receiving the gesture rather than the scroll
        // view taking it over.
        return if (scrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onTouchEvent(ev) else false
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }
}
