/*
 * Paints a seek bar's background as colored segments laid left to right, one per ProgressItem,
 * each spanning its percentage of the view width. initData must supply the items before they show,
 * and the seek bar's own track and thumb are drawn over them afterwards.
 */
package com.talderia.ui.claims.out_of_pocket.oopprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private val mProgressItemsList: MutableList<ProgressItem>
    /**
     * Appends rather than replaces, so a second call keeps the earlier items and the segment
     * widths add up.
     */
    fun initData(list: List<ProgressItem>) {
        mProgressItemsList.addAll(list)
    }

    override fun onDraw(canvas: Canvas) {
        // Each item is drawn as a rectangle covering its percentage of the width,
        // starting where the previous one ended; the last one reaches the full width.

        var startX = 0
        val width = width
        val height = height
        thumbOffset
        for (index in mProgressItemsList.indices) {
            val (color, progressItemPercentage) = mProgressItemsList[index]
            val paint = Paint()
            // color is used as a color resource id and resolved here, not as a packed ARGB value.
            paint.color = resources.getColor(color)
            // Widths are truncated: on a 500-pixel view, items of 30 and 70 give 0 to 150 and 150
            // to 500.
            var endX = (progressItemPercentage * width / 100).toInt() + startX
            if (index == mProgressItemsList.size - 1) {
                if (endX != width) endX = width
            }
            val rect = Rect(startX, 0, endX, height)
            canvas.drawRect(rect, paint)
            startX = endX
        }
        super.onDraw(canvas)
    }

    init {
        mProgressItemsList = ArrayList()
    }
}
