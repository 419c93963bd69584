/*
 * Base for feedback widgets that show their choices in a Spinner; subclasses only supply
 * createValues. init binds the spinner, attaches the selection listener, builds the adapter, tints
 * the spinner and then fills it, and load needs both spinner and adapter set first. Row 0 is
 * always a placeholder, and selecting it clears the model's answer instead of setting one. Each
 * selection updates the FeedbackUIModel before the listener is notified.
 */
package com.pelsarix.sdk

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.core.view.ViewCompat

internal abstract class FeedbackSpinnerWidget internal constructor(
    context: Context,
    feedbackUIModel: FeedbackUIModel,
    listener: FeedbackWidget.Listener
) : FeedbackWidget(context, feedbackUIModel, listener) {

    private lateinit var spinner: Spinner
    private lateinit var adapter: ArrayAdapter<FeedbackUIModel.Value>

    private fun actionListener(): AdapterView.OnItemSelectedListener {

        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Position 0 is the placeholder and maps to a null answer; any other row builds an
                // answer from the model key and the chosen value's key.
                feedbackUIModel().setAnswer(
                    (if (position > 0) FeedbackUIModel.Answer.create(
                        feedbackUIModel().key(),
                        adapter.getItem(position)!!.key()
                    ) else null)
                )
                // This runs after the answer is stored, including when the answer was cleared.
                listener().onValueSelected(feedbackUIModel())
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun addPlaceHolder() {

        val placeholder = feedbackUIModel().data().placeholder()
        // A null or empty placeholder from the data falls back to a built-in string.
        val placeHolderText = if (StringUtils.isNullOrEmpty(placeholder)) {
            resources.getString(R.string.pager_feedback_dummy)
        } else {
            placeholder
        }
        // The empty key is never read, because position 0 yields no answer.
        adapter.add(
            FeedbackUIModel.Value(
                "",
                placeHolderText
            )
        )
    }

    private fun load() {

        spinner.adapter = adapter
        renderTitle(ColorUtil.primaryColor(context()))
        addPlaceHolder()
        adapter.addAll(createValues())
    }

    private fun tintSpinner() {

        // When a Pager theme is set, the pressed state uses its accent colour, otherwise the
        // primary colour; every other state uses colorControlNormal.
        val colors = intArrayOf(
            if (Pager.pagerUITheme() != null) Pager.pagerUITheme()
                .accentColor() else ColorUtil.primaryColor(context()),
            ColorUtil.colorControlNormal(context())
        )

        val states = arrayOfNulls<IntArray>(2).apply {

            this[0] = intArrayOf(android.R.attr.state_pressed)
            this[1] = intArrayOf(-android.R.attr.state_pressed)
        }

        val colorStateList = ColorStateList(states, colors)
        ViewCompat.setBackgroundTintList(spinner, colorStateList)
    }

    override fun feedbackUIModel(): FeedbackUIModel = super.feedbackUIModel()

    override fun inflateLayout() {
        inflate(context, R.layout.pager_widget_feedback_spinner, this)
    }

    abstract fun createValues(): List<FeedbackUIModel.Value>

    override fun init() {
        super.init()

        spinner = findViewById(R.id.feedback_action)
        spinner.onItemSelectedListener = actionListener()
        adapter = FeedbackSpinnerAdapter(context())
        tintSpinner()
        load()
    }
}
