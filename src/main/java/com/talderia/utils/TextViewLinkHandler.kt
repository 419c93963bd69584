/*
 * Passes taps on URL links in a TextView to onLinkClick. When the finger lifts, it maps the touch
 * point to a character offset and looks for a URLSpan there. Other events, and touches that find
 * no link, go to LinkMovementMethod.
 */
package com.talderia.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class TextViewLinkHandler : LinkMovementMethod() {
    // If you return true the link WILL not be handled by default
    abstract fun onLinkClick(url: String?): Boolean
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        var x = event.x.toInt()
        var y = event.y.toInt()
        // Taking off the padding and adding the scroll turns view coordinates into layout
        // coordinates. The line and offset lookups below need this to land on the right character.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        val layout: Layout = widget.layout
        val line: Int = layout.getLineForVertical(y)
        val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = buffer.getSpans(off, off, URLSpan::class.java)
        return if (link.isNotEmpty()) {
            // Only the first span at that offset is used. Returning false falls back to the
            // default handling.
            if (!onLinkClick(link.get(0).url)) {
                return super.onTouchEvent(widget, buffer, event)
            }
            true
        } else super.onTouchEvent(widget, buffer, event)
    }
}
