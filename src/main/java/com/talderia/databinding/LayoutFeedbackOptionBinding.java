/*
 * Wraps a single-choice feedback row whose only required child is the radio button rb_option. The
 * binding is reached either by inflating layout_feedback_option or by calling bind on an existing
 * view. bind fails with a NullPointerException naming rb_option if it is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child kept; the surrounding ConstraintLayout is reachable through getRoot.
   */
  @NonNull
  public final RadioButton rbOption;

  private LayoutFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbOption) {
    this.rootView = rootView;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root comes back rather than parent; the attach follows
    // when requested.
    View root = inflater.inflate(R.layout.layout_feedback_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one lookup, a break can only mean rb_option is missing, so the message always names
      // it.
      id = R.id.rb_option;
      RadioButton rbOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing rb_option is reported before any
      // ClassCastException for a wrong root type.
      return new LayoutFeedbackOptionBinding((ConstraintLayout) rootView, rbOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
