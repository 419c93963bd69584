/*
 * Reserves a gap below every RecyclerView row except the last and paints a thin filled bar in the
 * middle of that gap. getItemOffsets makes the room: decorationHeight * 2 + dividerHeight pixels
 * of bottom offset. onDraw paints into that room: a bar dividerHeight tall, starting
 * decorationHeight below each child's bottom, so it has equal space above and below. Both methods
 * skip the row whose adapter position equals state.itemCount - 1.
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

class HoursOfOperationStateCallUsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerColor: Int
    private val decorationHeight: Int
    private val dividerHeight: Int
    private val paint: Paint

    init {
        decorationHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_20)
        dividerHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_1_5)
        dividerColor =
            ContextCompat.getColor(context, R.color.color_E5E7EB)

        // One Paint is built once and reused for every bar, so onDraw allocates nothing per frame.
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = dividerColor
        }
    }

    /**
     * For example, with decorationHeight 20 and dividerHeight 2, each non-last row gets 42 pixels
     * below it, and onDraw fills pixels 20 to 22 of that gap.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Skip ItemDecoration for the last item
        if (position == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)  // Remove spacing and divider for last item
        } else {
            // Add space and divider after each item except the last one
            outRect.set(0, 0, 0, decorationHeight * 2 + dividerHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The bar spans the parent's width inside its horizontal padding, not the child's own
        // bounds.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Only attached children are visited, so bars are drawn just for rows currently laid out.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Skip drawing the divider after the last item
            if (position == state.itemCount - 1) {
                continue
            }

            // Offsetting by decorationHeight leaves the same decorationHeight of space under the
            // bar, which centres it in the gap.
            val top = child.bottom + decorationHeight
            val bottom = top + dividerHeight
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }


}
