/*
 * Binds the fragment_claims_submission_req layout, whose root is a ConstraintLayout, to its one
 * required child, a RecyclerView. inflate builds the tree and calls bind, which finds the
 * RecyclerView by id and throws if it is absent. As a result, claimsSubmReqRV is non-null on any
 * binding that was built.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentClaimsSubmissionReqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView claimsSubmReqRV;

  private FragmentClaimsSubmissionReqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView claimsSubmReqRV) {
    this.rootView = rootView;
    this.claimsSubmReqRV = claimsSubmReqRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSubmissionReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSubmissionReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the root is added to parent by hand,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_claims_submission_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSubmissionReqBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.claimsSubmReqRV;
      // A view under this id that is not a RecyclerView makes the cast throw ClassCastException.
      RecyclerView claimsSubmReqRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubmReqRV == null) {
        break missingId;
      }

      return new FragmentClaimsSubmissionReqBinding((ConstraintLayout) rootView, claimsSubmReqRV);
    }
    // With a single lookup, a break here always means claimsSubmReqRV was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
