package com.talderia.ui.contact_us

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R

/**
 * Message conversation cards: a blank gap below every card except the last.
 */
class ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, gap)
        }
    }
}
