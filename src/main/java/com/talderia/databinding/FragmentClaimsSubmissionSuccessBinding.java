/*
 * Binds the fragment_claims_submission_success layout to its root ConstraintLayout and sixteen
 * child views: three ConstraintLayouts, four ImageViews, seven TextViews, a ScrollView and a
 * Button. Both inflate overloads end in bind, which resolves the views by id in the same order as
 * the fields and casts each to its declared type. Only then does it call the private constructor.
 * A tree that lacks any of the ids, or holds one under a different view class, fails in bind, so
 * code holding a binding can use every field without null checks.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Each instance wraps one inflated tree; its fields are final and never reassigned.
 */
public final class FragmentClaimsSubmissionSuccessBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout claimsSubSucc2CL;

  @NonNull
  public final ImageView claimsSubSuccCloseImg;

  @NonNull
  public final ImageView claimsSubSuccIV;

  @NonNull
  public final ConstraintLayout claimsSubSuccMainCL;

  @NonNull
  public final ScrollView claimsSubSuccSV;

  @NonNull
  public final TextView claimsSubSucct1TV;

  @NonNull
  public final TextView claimsSubSucct2TV;

  @NonNull
  public final ConstraintLayout claimsSubSucct3CL;

  @NonNull
  public final TextView claimsSubSucct5TV;

  @NonNull
  public final TextView claimsSubSucct6TV;

  @NonNull
  public final TextView claimsSubSucct7TV;

  @NonNull
  public final ImageView claimsSubSucctPDIV;

  @NonNull
  public final TextView claimsSubSucctPDTV;

  @NonNull
  public final Button claimsSubSucctSB;

  @NonNull
  public final ImageView claimsSubSucctSDIV;

  @NonNull
  public final TextView claimsSubSucctSDTV;

  /**
   * Only bind calls this, with arguments in this exact order. Seven are TextViews and four are
   * ImageViews, so an order slip in the call still compiles and binds the wrong views to fields.
   */
  private FragmentClaimsSubmissionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout claimsSubSucc2CL, @NonNull ImageView claimsSubSuccCloseImg,
      @NonNull ImageView claimsSubSuccIV, @NonNull ConstraintLayout claimsSubSuccMainCL,
      @NonNull ScrollView claimsSubSuccSV, @NonNull TextView claimsSubSucct1TV,
      @NonNull TextView claimsSubSucct2TV, @NonNull ConstraintLayout claimsSubSucct3CL,
      @NonNull TextView claimsSubSucct5TV, @NonNull TextView claimsSubSucct6TV,
      @NonNull TextView claimsSubSucct7TV, @NonNull ImageView claimsSubSucctPDIV,
      @NonNull TextView claimsSubSucctPDTV, @NonNull Button claimsSubSucctSB,
      @NonNull ImageView claimsSubSucctSDIV, @NonNull TextView claimsSubSucctSDTV) {
    this.rootView = rootView;
    this.claimsSubSucc2CL = claimsSubSucc2CL;
    this.claimsSubSuccCloseImg = claimsSubSuccCloseImg;
    this.claimsSubSuccIV = claimsSubSuccIV;
    this.claimsSubSuccMainCL = claimsSubSuccMainCL;
    this.claimsSubSuccSV = claimsSubSuccSV;
    this.claimsSubSucct1TV = claimsSubSucct1TV;
    this.claimsSubSucct2TV = claimsSubSucct2TV;
    this.claimsSubSucct3CL = claimsSubSucct3CL;
    this.claimsSubSucct5TV = claimsSubSucct5TV;
    this.claimsSubSucct6TV = claimsSubSucct6TV;
    this.claimsSubSucct7TV = claimsSubSucct7TV;
    this.claimsSubSucctPDIV = claimsSubSucctPDIV;
    this.claimsSubSucctPDTV = claimsSubSucctPDTV;
    this.claimsSubSucctSB = claimsSubSucctSB;
    this.claimsSubSucctSDIV = claimsSubSucctSDIV;
    this.claimsSubSucctSDTV = claimsSubSucctSDTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead.
    // That call throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_claims_submission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the inflated root, not parent, so lookups stay inside this layout's tree.
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSubmissionSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step below sets id, looks up that id, and breaks on null. Leaving the block by break
    // skips the return and falls through to the error path with id intact.
    missingId: {
      // Example: if claimsSubSucctSB is the only absent view, the thirteen lookups before it pass,
      // its lookup returns null, and the exception names claimsSubSucctSB. A second missing view
      // later in the list would not be reported.
      id = R.id.claimsSubSucc2CL;
      ConstraintLayout claimsSubSucc2CL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucc2CL == null) {
        break missingId;
      }

      id = R.id.claimsSubSuccCloseImg;
      ImageView claimsSubSuccCloseImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSuccCloseImg == null) {
        break missingId;
      }

      id = R.id.claimsSubSuccIV;
      ImageView claimsSubSuccIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSuccIV == null) {
        break missingId;
      }

      id = R.id.claimsSubSuccMainCL;
      ConstraintLayout claimsSubSuccMainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSuccMainCL == null) {
        break missingId;
      }

      id = R.id.claimsSubSuccSV;
      // The cast accepts ScrollView or a subclass of it; a NestedScrollView under this id would
      // throw, since it does not extend ScrollView.
      ScrollView claimsSubSuccSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSuccSV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucct1TV;
      TextView claimsSubSucct1TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucct1TV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucct2TV;
      TextView claimsSubSucct2TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucct2TV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucct3CL;
      ConstraintLayout claimsSubSucct3CL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucct3CL == null) {
        break missingId;
      }

      id = R.id.claimsSubSucct5TV;
      TextView claimsSubSucct5TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucct5TV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucct6TV;
      TextView claimsSubSucct6TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucct6TV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucct7TV;
      TextView claimsSubSucct7TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucct7TV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucctPDIV;
      ImageView claimsSubSucctPDIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucctPDIV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucctPDTV;
      TextView claimsSubSucctPDTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucctPDTV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucctSB;
      Button claimsSubSucctSB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucctSB == null) {
        break missingId;
      }

      id = R.id.claimsSubSucctSDIV;
      ImageView claimsSubSucctSDIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucctSDIV == null) {
        break missingId;
      }

      id = R.id.claimsSubSucctSDTV;
      TextView claimsSubSucctSDTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubSucctSDTV == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new FragmentClaimsSubmissionSuccessBinding((ConstraintLayout) rootView,
          claimsSubSucc2CL, claimsSubSuccCloseImg, claimsSubSuccIV, claimsSubSuccMainCL,
          claimsSubSuccSV, claimsSubSucct1TV, claimsSubSucct2TV, claimsSubSucct3CL,
          claimsSubSucct5TV, claimsSubSucct6TV, claimsSubSucct7TV, claimsSubSucctPDIV,
          claimsSubSucctPDTV, claimsSubSucctSB, claimsSubSucctSDIV, claimsSubSucctSDTV);
    }
    // getResourceName gives the full package:type/name string for the message. It throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
