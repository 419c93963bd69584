/*
 * Binds a small claims-requirement item layout, an ImageView and a TextView under a
 * ConstraintLayout root, to final fields. Inflating goes through bind, which looks up both
 * children by id and either builds the binding or throws, naming the first id it could not find.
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

public final class LayoutClaimsSubmReqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView claimSubInfoDotIV;

  @NonNull
  public final TextView claimSubInfoReq1TV2;

  private LayoutClaimsSubmReqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView claimSubInfoDotIV, @NonNull TextView claimSubInfoReq1TV2) {
    this.rootView = rootView;
    this.claimSubInfoDotIV = claimSubInfoDotIV;
    this.claimSubInfoReq1TV2 = claimSubInfoReq1TV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsSubmReqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsSubmReqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_claims_subm_req_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsSubmReqItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The dot image is checked first, so if both views are missing the error names
      // claimSubInfoDotIV.
      id = R.id.claimSubInfoDotIV;
      ImageView claimSubInfoDotIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoDotIV == null) {
        break missingId;
      }

      id = R.id.claimSubInfoReq1TV2;
      TextView claimSubInfoReq1TV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimSubInfoReq1TV2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new LayoutClaimsSubmReqItemBinding((ConstraintLayout) rootView, claimSubInfoDotIV,
          claimSubInfoReq1TV2);
    }
    // Reached only through a break, when id still holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
