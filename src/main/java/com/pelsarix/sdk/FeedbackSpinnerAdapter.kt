/*
 * Spinner adapter that treats position 0 as a placeholder row that can't be chosen, drawn in the
 * hint colour in both the closed view and the dropdown.
 */
package com.pelsarix.sdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

internal class FeedbackSpinnerAdapter(context: Context) :
    ArrayAdapter<FeedbackUIModel.Value>(context, R.layout.pager_feedback_spinner_view) {

    /**
     * Callers must add the placeholder before any real value so that it lands at position 0.
     */
    override fun isEnabled(position: Int): Boolean = position != 0

    init {
        setDropDownViewResource(R.layout.pager_feedback_dropdown_view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = super.getDropDownView(position, convertView, parent)
        // The cast requires the dropdown layout's root to be a TextView.
        val tv = view as TextView
        // Every dropdown row gets its colour set here, so a recycled row from position 0 doesn't
        // keep the hint colour.
        tv.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (position == 0) R.color.pager_text_color_hint else R.color.pager_text_color
            )
        )
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = super.getView(position, convertView, parent)
        if (position == 0) {
            with(view as TextView) {
                setTextColor(ContextCompat.getColor(context, R.color.pager_text_color_hint))
            }
        }
        return view
    }
}
