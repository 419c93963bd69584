/*
 * Holds typed references to the views of the bottom_sheet_layout_whats_covered layout, so callers
 * reach the three dropdown inputs and the header, close, reset and apply controls without looking
 * ids up themselves. The inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id under that root, then either returns a binding holding all of
 * them or throws an exception naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a binding always reflects the tree it was bound to.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public final class BottomSheetLayoutWhatsCoveredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView coverageAutoComplete;

  @NonNull
  public final TextInputLayout coverageTextInputLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final AutoCompleteTextView groupAutoComplete;

  @NonNull
  public final TextInputLayout groupTextInputLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AutoCompleteTextView planAutoComplete;

  @NonNull
  public final TextInputLayout planTextInputLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private BottomSheetLayoutWhatsCoveredBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView coverageAutoComplete,
      @NonNull TextInputLayout coverageTextInputLayout,
      @NonNull RelativeLayout designBottomSheet, @NonNull AutoCompleteTextView groupAutoComplete,
      @NonNull TextInputLayout groupTextInputLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AutoCompleteTextView planAutoComplete, @NonNull TextInputLayout planTextInputLayout,
      @NonNull TextView reset, @NonNull RelativeLayout rlHeader,
      @NonNull AppCompatTextView tvApply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coverageAutoComplete = coverageAutoComplete;
    this.coverageTextInputLayout = coverageTextInputLayout;
    this.designBottomSheet = designBottomSheet;
    this.groupAutoComplete = groupAutoComplete;
    this.groupTextInputLayout = groupTextInputLayout;
    this.ivClose = ivClose;
    this.planAutoComplete = planAutoComplete;
    this.planTextInputLayout = planTextInputLayout;
    this.reset = reset;
    this.rlHeader = rlHeader;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutWhatsCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflated root is returned rather than the parent; the
    // parent is still given so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_whats_covered, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added before binding, so a failed bind still leaves it in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutWhatsCoveredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in field order, and id is set before each one, so after a break it holds the id
    // that failed. For example, if both coverage views are found but groupAutoComplete is not, the
    // message names groupAutoComplete.
    missingId: {
      id = R.id.coverageAutoComplete;
      AutoCompleteTextView coverageAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (coverageAutoComplete == null) {
        break missingId;
      }

      id = R.id.coverageTextInputLayout;
      TextInputLayout coverageTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverageTextInputLayout == null) {
        break missingId;
      }

      // No id lookup or null check here: the root itself fills this field. The cast throws
      // ClassCastException, rather than breaking out, if the root is another type.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.groupAutoComplete;
      AutoCompleteTextView groupAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupAutoComplete == null) {
        break missingId;
      }

      id = R.id.groupTextInputLayout;
      TextInputLayout groupTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.planAutoComplete;
      AutoCompleteTextView planAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (planAutoComplete == null) {
        break missingId;
      }

      id = R.id.planTextInputLayout;
      TextInputLayout planTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (planTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new BottomSheetLayoutWhatsCoveredBinding((RelativeLayout) rootView, coverageAutoComplete,
          coverageTextInputLayout, designBottomSheet, groupAutoComplete, groupTextInputLayout,
          ivClose, planAutoComplete, planTextInputLayout, reset, rlHeader, tvApply, tvTitle);
    }
    // Turns the failing id into its full resource name for the message, so a missing view surfaces
    // as a NullPointerException instead of as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
