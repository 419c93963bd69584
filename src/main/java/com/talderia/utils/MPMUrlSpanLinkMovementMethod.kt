/*
 * Opens a TextView's URL spans through the host activity's mpmLaunchUrl instead of the default
 * handling. Each touch is mapped to a text offset, and the first clickable span there is found. On
 * finger-up, a URLSpan's url goes to the activity; any other touch falls through to
 * LinkMovementMethod.
 */
package com.talderia.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.talderia.base.BaseMPMActivity

class MPMUrlSpanLinkMovementMethod private constructor(private val mpmBaseActivity: BaseMPMActivity<*,*,*>) : LinkMovementMethod() {

    private val TAG = "MPMUrlSpanLinkMovementMethod"

    companion object{
        fun getInstance(activity: BaseMPMActivity<*,*,*>): MPMUrlSpanLinkMovementMethod{
            return MPMUrlSpanLinkMovementMethod(activity)
        }
    }

    private fun onLinkClicked(url: String) {
        mpmBaseActivity.mpmLaunchUrl(url)
    }

    override fun onTouchEvent(
        widget: TextView,
        spannable: Spannable?,
        event: MotionEvent
    ): Boolean {

        val action = event.action

        // Only down and up events on non-null text are examined; moves and cancels go straight to
        // the base class.
        if ( spannable != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) ) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Turns view coordinates into layout coordinates: removing padding and adding scroll
            // makes scrolled text hit the right line.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout

            if (layout != null) {
                val line = layout.getLineForVertical(y)
                val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

                val links: Array<ClickableSpan>? =
                    spannable.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)

                if (!links.isNullOrEmpty()) {
                    val link: ClickableSpan = links[0]

                    // A down on a URLSpan isn't consumed, so the base class still sees it; non-URL
                    // clickable spans fall through too.
                    if ((action == MotionEvent.ACTION_UP) && (link is URLSpan)) {
                        val url = (link as URLSpan).url

                        onLinkClicked(url)

                        return true
                    }
                }
            }
        }

        return super.onTouchEvent(widget, spannable, event)
    }
}
