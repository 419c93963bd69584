/*
 * Chooses the widget for a question by its type, compared case-insensitively: "picker" and
 * "rating" get their own widgets, and any other value, null included, gets free text.
 */
package com.pelsarix.sdk;

import android.content.Context;

final class FeedbackWidgetFactory {

  public static FeedbackWidget create(final Context context, final FeedbackUIModel feedbackUIModel,
      final FeedbackWidget.Listener listener) {

    if ("picker".equalsIgnoreCase(feedbackUIModel.type())) {
      return FeedbackWidgetPicker.create(context, feedbackUIModel, listener);
    } else if ("rating".equalsIgnoreCase(feedbackUIModel.type())) {
      return FeedbackWidgetRating.create(context, feedbackUIModel, listener);
    } else {
      return FeedbackWidgetFreeText.create(context, feedbackUIModel, listener);
    }
  }

  private FeedbackWidgetFactory() {
  }
}
