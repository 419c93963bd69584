/*
 * Draws a thin filled divider between rows of a RecyclerView and reserves room for it.
 * getItemOffsets adds bottom space to every item but the last, and onDraw paints the divider
 * inside that space, so both must use the same heights to stay aligned.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R

class HoursOfOperationHCCCallUsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerColor =
        ContextCompat.getColor(context, R.color.color_E5E7EB)
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = dividerColor
    }

    /**
     * The gap below an item is decorationHeight, then the divider, then decorationHeight again; if
     * these were 20 and 2 pixels, the offset is 42 and the divider spans 20 to 22 pixels below the
     * child's bottom.
     */
    private val decorationHeight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_20)
    private val dividerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_1_5)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Apply vertical spacing between items
        if (itemPosition == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)  // No space for the last item
        } else {
            outRect.set(0, 0, 0, decorationHeight * 2 + dividerHeight)  // Space below each item for the divider and its margins
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Only attached children are visited, so the cost follows the number of visible rows.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Don't draw the divider below the last item
            if (position == state.itemCount - 1) continue

            // child.bottom is the laid-out position and ignores translation, so during item
            // animations the divider follows the layout and not the moving view.
            val top = child.bottom + decorationHeight
            val bottom = top + dividerHeight

            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
