/*
 * Binds one inflated claims-requirement row layout to typed fields so callers get its views
 * without looking them up again. Each inflate overload inflates the layout and then goes through
 * bind, which looks up one ImageView and seventeen TextViews under the root by resource id and
 * either returns a binding holding all of them or throws. The fields are final and set once in the
 * private constructor, so a binding cannot exist with a missing view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Every field is non-null by construction, because the only route to an instance is bind, which
 * checks each lookup before calling the constructor.
 */
public final class LayoutClaimsSubmReqFirstrowBinding implements ViewBinding {
  /**
   * The root of the inflated layout, typed as ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView claimSubInfoDotImageView;

  @NonNull
  public final TextView claimSubInfoReq1TV;

  @NonNull
  public final TextView claimSubInfoReqATV;

  @NonNull
  public final TextView claimSubInfoReqATV2;

  @NonNull
  public final TextView claimSubInfoReqATV3;

  @NonNull
  public final TextView claimSubInfoReqATV4;

  @NonNull
  public final TextView claimSubInfoReqATV5;

  @NonNull
  public final TextView claimSubInfoReqATV6;

  @NonNull
  public final TextView claimSubInfoReqATV8;

  @NonNull
  public final TextView claimSubInfoReqATV9;

  @NonNull
  public final TextView claimSubInforReqSnATV;

  @NonNull
  public final TextView claimSubInforReqSnATV2;

  @NonNull
  public final TextView claimSubInforReqSnATV3;

  @NonNull
  public final TextView claimSubInforReqSnATV4;

  @NonNull
  public final TextView claimSubInforReqSnATV5;

  @NonNull
  public final TextView claimSubInforReqSnATV6;

  @NonNull
  public final TextView claimSubInforReqSnATV8;

  @NonNull
  public final TextView claimSubInforReqSnATV9;

  private LayoutClaimsSubmReqFirstrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView claimSubInfoDotImageView, @NonNull TextView claimSubInfoReq1TV,
      @NonNull TextView claimSubInfoReqATV, @NonNull TextView claimSubInfoReqATV2,
      @NonNull TextView claimSubInfoReqATV3, @NonNull TextView claimSubInfoReqATV4,
      @NonNull TextView claimSubInfoReqATV5, @NonNull TextView claimSubInfoReqATV6,
      @NonNull TextView claimSubInfoReqATV8, @NonNull TextView claimSubInfoReqATV9,
      @NonNull TextView claimSubInforReqSnATV, @NonNull TextView claimSubInforReqSnATV2,
      @NonNull TextView claimSubInforReqSnATV3, @NonNull TextView claimSubInforReqSnATV4,
      @NonNull TextView claimSubInforReqSnATV5, @NonNull TextView claimSubInforReqSnATV6,
      @NonNull TextView claimSubInforReqSnATV8, @NonNull TextView claimSubInforReqSnATV9) {
    // Private so that instances come only from bind; the arguments arrive here already
    // null-checked and in the same order as the fields.
    this.rootView = rootView;
    this.claimSubInfoDotImageView = claimSubInfoDotImageView;
    this.claimSubInfoReq1TV = claimSubInfoReq1TV;
    this.claimSubInfoReqATV = claimSubInfoReqATV;
    this.claimSubInfoReqATV2 = claimSubInfoReqATV2;
    this.claimSubInfoReqATV3 = claimSubInfoReqATV3;
    this.claimSubInfoReqATV4 = claimSubInfoReqATV4;
    this.claimSubInfoReqATV5 = claimSubInfoReqATV5;
    this.claimSubInfoReqATV6 = claimSubInfoReqATV6;
    this.claimSubInfoReqATV8 = claimSubInfoReqATV8;
    this.claimSubInfoReqATV9 = claimSubInfoReqATV9;
    this.claimSubInforReqSnATV = claimSubInforReqSnATV;
    this.claimSubInforReqSnATV2 = claimSubInforReqSnATV2;
    this.claimSubInforReqSnATV3 = claimSubInforReqSnATV3;
    this.claimSubInforReqSnATV4 = claimSubInforReqSnATV4;
    this.claimSubInforReqSnATV5 = claimSubInforReqSnATV5;
    this.claimSubInforReqSnATV6 = claimSubInforReqSnATV6;
    this.claimSubInforReqSnATV8 = claimSubInforReqSnATV8;
    this.claimSubInforReqSnATV9 = claimSubInforReqSnATV9;
  }

  /**
   * Returns the same view object that was passed to bind, so adding it to a hierarchy moves the
   * whole row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutClaimsSubmReqFirstrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsSubmReqFirstrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root from it without adding the view; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_claims_subm_req_firstrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure can leave the root already added to parent.
    return bind(root);
  }

  /**
   * Fails fast: rootView must be a ConstraintLayout, and every listed id must resolve under it to
   * a view of the cast type. Otherwise the cast throws ClassCastException, or the
   * NullPointerException below is thrown.
   */
  @NonNull
  public static LayoutClaimsSubmReqFirstrowBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one. For example, if
      // claimSubInfoReqATV3 is absent, the first five lookups succeed, id holds
      // R.id.claimSubInfoReqATV3 at the break, and the error names that view.
      id = R.id.claimSubInfoDotImageView;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so these ids must belong to descendants.
      ImageView claimSubInfoDotImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoDotImageView == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReq1TV;
      TextView claimSubInfoReq1TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReq1TV == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV;
      TextView claimSubInfoReqATV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV2;
      TextView claimSubInfoReqATV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV2 == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV3;
      TextView claimSubInfoReqATV3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV3 == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV4;
      TextView claimSubInfoReqATV4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV4 == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV5;
      TextView claimSubInfoReqATV5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV5 == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV6;
      TextView claimSubInfoReqATV6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV6 == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV8;
      TextView claimSubInfoReqATV8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV8 == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReqATV9;
      TextView claimSubInfoReqATV9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReqATV9 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV;
      TextView claimSubInforReqSnATV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV2;
      TextView claimSubInforReqSnATV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV2 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV3;
      TextView claimSubInforReqSnATV3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV3 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV4;
      TextView claimSubInforReqSnATV4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV4 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV5;
      TextView claimSubInforReqSnATV5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV5 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV6;
      TextView claimSubInforReqSnATV6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV6 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV8;
      TextView claimSubInforReqSnATV8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV8 == null) {
        break missingId;
      }

      id = R.id.claimSubInforReqSnATV9;
      TextView claimSubInforReqSnATV9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInforReqSnATV9 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; a single ConstraintLayout cast here also
      // fixes the type that getRoot promises.
      return new LayoutClaimsSubmReqFirstrowBinding((ConstraintLayout) rootView,
          claimSubInfoDotImageView, claimSubInfoReq1TV, claimSubInfoReqATV, claimSubInfoReqATV2,
          claimSubInfoReqATV3, claimSubInfoReqATV4, claimSubInfoReqATV5, claimSubInfoReqATV6,
          claimSubInfoReqATV8, claimSubInfoReqATV9, claimSubInforReqSnATV, claimSubInforReqSnATV2,
          claimSubInforReqSnATV3, claimSubInforReqSnATV4, claimSubInforReqSnATV5,
          claimSubInforReqSnATV6, claimSubInforReqSnATV8, claimSubInforReqSnATV9);
    }
    // Only the first missing id is reported, even if later views are absent too. The name comes
    // from Resources.getResourceName, which returns the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error rather than a null result, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
