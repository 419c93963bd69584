/*
 * Spinner-style feedback widget that offers the model's values in their given order, with their
 * titles unchanged.
 */
package com.pelsarix.sdk

import android.content.Context

/**
 * The constructor is private, so instances can be made only through create.
 */
internal class FeedbackWidgetPicker @JvmOverloads private constructor(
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
        ): FeedbackWidgetPicker {
            return FeedbackWidgetPicker(context, feedbackUIModel, listener)
        }
    }

    /**
     * The rating widget adds end labels; this one does not.
     */
    override fun createValues(): List<FeedbackUIModel.Value> = feedbackUIModel().data().values()
}
