/*
 * Gives typed access to a cost-finding layout holding two text views and an embedded find-care
 * section. Inflating layout_find_cost_random_user leads to bind, which looks up clMainLayout,
 * tvCostDesc, tvDescription and viewFindCare below the root. bind then wraps viewFindCare in its
 * own FindCareCommonViewBinding. The outer binding stores that nested binding, so callers reach
 * the embedded views through viewFindCare.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutFindCostRandomUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a lookup beneath the root rather than by casting the root, so this is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final TextView tvCostDesc;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds a nested binding object rather than a View.
   */
  @NonNull
  public final FindCareCommonViewBinding viewFindCare;

  private LayoutFindCostRandomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull TextView tvCostDesc,
      @NonNull TextView tvDescription, @NonNull FindCareCommonViewBinding viewFindCare) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.tvCostDesc = tvCostDesc;
    this.tvDescription = tvDescription;
    this.viewFindCare = viewFindCare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindCostRandomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindCostRandomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find_cost_random_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindCostRandomUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.tvCostDesc;
      TextView tvCostDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewFindCare;
      // Fetched as a plain View because it is only handed on to the nested bind below.
      View viewFindCare = ViewBindings.findChildViewById(rootView, id);
      if (viewFindCare == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view; any
      // failure it raises propagates out of this bind.
      FindCareCommonViewBinding binding_viewFindCare = FindCareCommonViewBinding.bind(viewFindCare);

      return new LayoutFindCostRandomUserBinding((ConstraintLayout) rootView, clMainLayout,
          tvCostDesc, tvDescription, binding_viewFindCare);
    }
    // Only the four outer ids can be named here, because the nested bind does not pass through
    // this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
