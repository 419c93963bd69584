/*
 * Base layout for one feedback question bound to a FeedbackUIModel. The constructor stores
 * context, model and listener, then calls inflateLayout and init. A subclass layout must therefore
 * contain feedback_widget_title, and its setup must happen inside those overrides. Subclass field
 * initializers run only after this constructor returns and would overwrite what init set.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.widget.LinearLayout;

abstract class FeedbackWidget extends LinearLayout {

  private final Context context;

  private final FeedbackUIModel feedbackUIModel;

  private final Listener listener;

  private RequiredTextView title;

  public FeedbackWidget(Context context, FeedbackUIModel feedbackUIModel, Listener listener) {
    super(context);

    this.context = context;
    this.feedbackUIModel = feedbackUIModel;
    this.listener = listener;

    inflateLayout();
    init();
  }

  public Context context() {
    return context;
  }

  public FeedbackUIModel feedbackUIModel() {
    return feedbackUIModel;
  }

  public abstract void inflateLayout();

  public void init() {
    title = findViewById(R.id.feedback_widget_title);
    // The question name is attached to the title as its tag.
    title.setTag(feedbackUIModel.name());

    if (feedbackUIModel.isRequired()) {
      title.setRequired(true);
    }
  }

  public boolean isValid() {
    // Optional questions always pass; required ones need an answer whose value is non-null.
    return !feedbackUIModel.isRequired() || (feedbackUIModel.answer() != null && feedbackUIModel.answer().value() != null);
  }

  public Listener listener() {
    return listener;
  }

  public void renderTitle(int primaryColor) {
    title().requiredColor(primaryColor);
  }

  public RequiredTextView title() {
    return title;
  }

  public interface Listener {

    void onTextChanged();

    void onValueSelected(final FeedbackUIModel feedbackUIModel);
  }
}
