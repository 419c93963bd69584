/*
 * Reserves space below each row except the last in getItemOffsets and paints a filled bar inside
 * that space in onDraw, so both methods must use the same last-row test and sizes.
 */
package com.talderia.ui.benefits_coverage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R

/**
 * D-SNP plan document rows: a divider between rows, with a gap of decorationHeight above and
 * below it; nothing after the last row.
 */
class DSNPBenefitsCoveragePlanDocumentsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.color_E5E7EB)
    }
    private val decorationHeight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_14)
    private val dividerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_1_5)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            // The gap is laid out as gap, divider, gap: with decorationHeight 28 px and
            // dividerHeight 2 px, a row gets 58 px below it.
            outRect.set(0, 0, 0, decorationHeight * 2 + dividerHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Same test as in getItemOffsets, so nothing is drawn where no space was reserved.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            // The bar starts one gap below the row: with the sizes above, a bottom of 300 gives a
            // bar from 328 to 330.
            val top = child.bottom + decorationHeight
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
