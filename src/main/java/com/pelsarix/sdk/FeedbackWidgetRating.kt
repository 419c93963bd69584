/*
 * Spinner feedback widget that lists rating values and labels the two ends of the scale with the
 * configured minimum and maximum titles.
 */
package com.pelsarix.sdk

import android.content.Context

internal class FeedbackWidgetRating @JvmOverloads private constructor(
    context: Context,
    feedbackUIModel: FeedbackUIModel,
    listener: FeedbackWidget.Listener
) : FeedbackSpinnerWidget(context, feedbackUIModel, listener) {

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            feedbackUIModel: FeedbackUIModel,
            listener: FeedbackWidget.Listener
        ): FeedbackWidgetRating {
            return FeedbackWidgetRating(context, feedbackUIModel, listener)
        }
    }

    /**
     * Returns a copy with the same key and the label appended to the title, so "1" with "Poor"
     * becomes "1 - Poor".
     */
    private fun FeedbackUIModel.Value.concat(value: String) = FeedbackUIModel.Value(key(), "${title()} - $value")

    override fun createValues(): List<FeedbackUIModel.Value> {

        val values = mutableListOf<FeedbackUIModel.Value>()
        values.addAll(feedbackUIModel().data().values())

        // A single value has no separate ends, so it stays unlabeled. A null min or max title
        // leaves that end as it is.
        if (values.size > 1) {
            feedbackUIModel().data().minValueTitle()?.also {
                values[0] = values[0].concat(it)
            }
            feedbackUIModel().data().maxValueTitle()?.also {
                values[values.size - 1] = values[values.size - 1].concat(it)
            }
        }

        return values
    }

}
