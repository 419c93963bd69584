/*
 * Shows a tooltip anchored to a view. It inflates a data-bound text layout, sets its message and a
 * width from the tooltip_width dimension, then hands it to a Tooltip builder that attaches it to
 * the given ViewGroup.
 */
package com.talderia.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talderia.R
import com.talderia.databinding.TooltipTextviewBinding
import com.talderia.utils.tooltip.Tooltip
import com.talderia.utils.tooltip.TooltipAnimation

class TooltipTop {
    companion object{
        /**
         * The position defaults to 1 and goes to anchor unchanged. A null description is set on
         * the binding as it is.
         */
        fun show(viewGroup: ViewGroup, anchor: View, description: String?, position: Int = 1) {
            val itemTooltipTextviewBinding = TooltipTextviewBinding.inflate(
                LayoutInflater.from(viewGroup.context)
            )
            itemTooltipTextviewBinding.message = description
            // The width is fixed and the height wraps the text, so a longer message takes more
            // lines rather than more width.
            itemTooltipTextviewBinding.root.layoutParams = FrameLayout.LayoutParams(
                viewGroup.resources.getDimensionPixelOffset(R.dimen.tooltip_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            Tooltip.Builder(viewGroup.context)
                .anchor(anchor, position)
                .animate(TooltipAnimation(2, 500, false))
                .autoAdjust(true)
                .content(itemTooltipTextviewBinding.root)
                .withTip(Tooltip.Tip(20, 20, Color.WHITE))
                .cancelable(true)
                .into(viewGroup)
                .debug(true)
                .show()
        }
    }
}
