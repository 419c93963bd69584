/*
 * Free-text feedback question: a text field capped at the configured length, with a live character
 * counter. init, run from the base constructor, finds the views and calls load, which sets hint,
 * filter and watcher, then restores any saved answer. Each edit stores the trimmed text as the
 * model's answer and notifies the listener.
 */
package com.pelsarix.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

@SuppressLint("ViewConstructor")
final class FeedbackWidgetFreeText extends FeedbackWidget {

  /**
   * Used when the config's maxString is zero or less.
   */
  private static final int DEFAULT_MAX_CHARS = 250;

  private TextView counterTextView;

  private TextInputEditText inputEditText;

  private FeedbackWidgetFreeText(Context context, FeedbackUIModel feedbackUIModel, Listener listener) {
    super(context, feedbackUIModel, listener);
  }

  public static FeedbackWidgetFreeText create(final Context context, final FeedbackUIModel feedbackUIModel,
      final Listener listener) {
    return new FeedbackWidgetFreeText(context, feedbackUIModel, listener);
  }

  private void load(FeedbackUIModel feedbackUIModel) {
    renderTitle(ColorUtil.primaryColor(context()));
    inputEditText.setHint(feedbackUIModel.data().placeholder());

    // A maxString of 0 gives 250, and 100 gives 100.
    final int maxString = feedbackUIModel.data().maxString() > 0 ? feedbackUIModel.data().maxString() : DEFAULT_MAX_CHARS;

    InputFilter[] fArray = new InputFilter[1];

    fArray[0] = new InputFilter.LengthFilter(maxString);
    counterTextView.setText(String.format("0/%s", maxString));
    inputEditText.setFilters(fArray);

    inputEditText.addTextChangedListener(new TextWatcher() {

      @Override
      public void afterTextChanged(Editable editable) {
        final String value = editable.toString();

        // The stored value is trimmed and passed through StringUtils.nullIfEmpty; isValid treats a
        // null value as unanswered.
        FeedbackUIModel.Answer answer =
            FeedbackUIModel.Answer.create(FeedbackWidgetFreeText.this.feedbackUIModel().key(),
                StringUtils.nullIfEmpty(value.trim()));

        feedbackUIModel.setAnswer(answer);
        listener().onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Counts the trimmed length, so "  hi " shows 2 while the length filter counts all 5
        // characters.
        counterTextView.setText(String.format("%s/%s", charSequence.toString().trim().length(), maxString));
      }
    });

    // Restored after the watcher is attached, so setText also updates the counter, re-saves the
    // answer and calls onTextChanged, all during construction.
    FeedbackUIModel.Answer answer = feedbackUIModel.answer();
    if (answer != null && answer.value() != null) {
      inputEditText.setText(answer.value());
    }
  }

  @Override
  public void inflateLayout() {
    View.inflate(context(), R.layout.pager_widget_feedback_freetext, this);
  }

  @Override
  public void init() {
    super.init();
    inputEditText = findViewById(R.id.feedback_freetext_input_edit);
    counterTextView = findViewById(R.id.counter_textview);
    load(feedbackUIModel());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Asks every ancestor, such as a scrolling container, not to intercept gestures inside this
    // widget; returning false still passes the events on to its children.
    getParent().requestDisallowInterceptTouchEvent(true);
    return false;
  }
}
