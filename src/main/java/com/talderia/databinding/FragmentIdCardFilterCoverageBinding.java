/*
 * View binding for fragment_id_card_filter_coverage, whose root must be a ConstraintLayout.
 * Inflation always happens without attaching, then the root is optionally added to the parent and
 * passed to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find. That failure becomes a NullPointerException naming the missing id. The
 * included toolbar is found as a plain view and wrapped in its own binding type.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public final class FragmentIdCardFilterCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView coverageDetailAutoComplete;

  @NonNull
  public final TextInputLayout coverageDetailTextInputLayout;

  @NonNull
  public final FragmentToolbarIdCardFilterCoverageBinding toolbarLayout;

  @NonNull
  public final TextView tvCoverageLabel;

  private FragmentIdCardFilterCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView coverageDetailAutoComplete,
      @NonNull TextInputLayout coverageDetailTextInputLayout,
      @NonNull FragmentToolbarIdCardFilterCoverageBinding toolbarLayout,
      @NonNull TextView tvCoverageLabel) {
    this.rootView = rootView;
    this.coverageDetailAutoComplete = coverageDetailAutoComplete;
    this.coverageDetailTextInputLayout = coverageDetailTextInputLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCoverageLabel = tvCoverageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardFilterCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardFilterCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new root rather than the parent. Any
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_id_card_filter_coverage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdCardFilterCoverageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. A full match returns from inside the block.
    missingId: {
      id = R.id.coverageDetailAutoComplete;
      // ViewBindings.findChildViewById searches below rootView. If a view with this id has another
      // type, the cast throws ClassCastException.
      AutoCompleteTextView coverageDetailAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (coverageDetailAutoComplete == null) {
        break missingId;
      }

      id = R.id.coverageDetailTextInputLayout;
      TextInputLayout coverageDetailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverageDetailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is looked up as a plain View because only its own binding type knows what is
      // inside it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarIdCardFilterCoverageBinding binding_toolbarLayout = FragmentToolbarIdCardFilterCoverageBinding.bind(toolbarLayout);

      id = R.id.tvCoverageLabel;
      TextView tvCoverageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageLabel == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout for this cast to succeed.
      return new FragmentIdCardFilterCoverageBinding((ConstraintLayout) rootView,
          coverageDetailAutoComplete, coverageDetailTextInputLayout, binding_toolbarLayout,
          tvCoverageLabel);
    }
    // getResourceName gives the id as package:type/entry, so a missing label is reported with an
    // entry of tvCoverageLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
