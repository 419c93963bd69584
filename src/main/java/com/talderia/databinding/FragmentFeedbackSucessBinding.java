/*
 * Binds the fragment_feedback_sucess layout to typed fields without the data binding runtime: bind
 * looks up four child views by id and uses the root itself as container. inflate builds the view
 * tree, attaches it to a parent if asked, then calls bind. If any required child is missing, bind
 * throws and names the missing id, so no instance ever exists with a null field.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFeedbackSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout feedbackHeaderRl;

  @NonNull
  public final AppCompatTextView feedbackResponseMessageTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private FragmentFeedbackSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull ConstraintLayout container,
      @NonNull RelativeLayout feedbackHeaderRl,
      @NonNull AppCompatTextView feedbackResponseMessageTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.feedbackHeaderRl = feedbackHeaderRl;
    this.feedbackResponseMessageTv = feedbackResponseMessageTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as container, because bind passes rootView for both.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated views get no layout parameters from one, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so inflate returns the layout's own root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_feedback_sucess, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSucessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing, so breaking out of this block leaves id holding
    // the first missing view's id for the error below.
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // container is not searched for; it is the root itself, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.feedback_header_rl;
      RelativeLayout feedbackHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderRl == null) {
        break missingId;
      }

      id = R.id.feedback_response_message_tv;
      AppCompatTextView feedbackResponseMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResponseMessageTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new FragmentFeedbackSucessBinding((ConstraintLayout) rootView, close, container,
          feedbackHeaderRl, feedbackResponseMessageTv, tvTitle);
    }
    // Turns the recorded id into its resource name, such as the name of tvTitle when that view is
    // absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
