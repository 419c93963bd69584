/*
 * Holds typed references to the views of the fragment_additional_coverage_thank_you layout,
 * following the same inflate-then-bind path as the other view bindings. bind checks each required
 * child in a fixed order and stops at the first one it cannot find. The layout root is not looked
 * up by ID; bind casts the passed view to ConstraintLayout and stores that same object in two
 * fields, the private rootView_ returned by getRoot and the public rootView. Either can be used
 * interchangeably, since bind always makes them the same reference.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentAdditionalCoverageThankYouBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which bind sets to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout bottomActionButton;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final TextView confirmationNo;

  @NonNull
  public final TextView confirmationNoTv;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView printDetails;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is always identical to
   * rootView_ and to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView saveDetails;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView thankYou;

  /**
   * Argument order must match the call at the end of bind; rootView_ and rootView share a type, so
   * swapping them would still compile.
   */
  private FragmentAdditionalCoverageThankYouBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout bottomActionButton, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull TextView confirmationNo,
      @NonNull TextView confirmationNoTv, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView dateTV, @NonNull TextView description, @NonNull ImageView imageView1,
      @NonNull ImageView ivClose, @NonNull TextView printDetails,
      @NonNull ConstraintLayout rootView, @NonNull TextView saveDetails, @NonNull TextView submit,
      @NonNull TextView thankYou) {
    this.rootView_ = rootView_;
    this.bottomActionButton = bottomActionButton;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.confirmationNo = confirmationNo;
    this.confirmationNoTv = confirmationNoTv;
    this.constraintLayout6 = constraintLayout6;
    this.dateTV = dateTV;
    this.description = description;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.printDetails = printDetails;
    this.rootView = rootView;
    this.saveDetails = saveDetails;
    this.submit = submit;
    this.thankYou = thankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAdditionalCoverageThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalCoverageThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_additional_coverage_thank_you, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalCoverageThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full run reaches the
    // return. Because id is set before each lookup, after a break it holds the first missing ID,
    // e.g. R.id.btn_yes if only that button is absent.
    missingId: {
      id = R.id.bottom_action_button;
      LinearLayout bottomActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButton == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatButton btnNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.confirmationNo;
      TextView confirmationNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNo == null) {
        break missingId;
      }

      id = R.id.confirmationNoTv;
      TextView confirmationNoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNoTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.printDetails;
      TextView printDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printDetails == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here before saveDetails, submit and thankYou are checked, rather than a
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.saveDetails;
      TextView saveDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveDetails == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.thankYou;
      TextView thankYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the private root and once as the public rootView
      // field.
      return new FragmentAdditionalCoverageThankYouBinding(rootLayout,
          bottomActionButton, btnNo, btnYes, confirmationNo, confirmationNoTv, constraintLayout6,
          dateTV, description, imageView1, ivClose, printDetails, rootLayout, saveDetails, submit,
          thankYou);
    }
    // Converts the failing ID to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised, not a custom type, so callers catching missing-view failures
    // must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
