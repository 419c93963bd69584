/*
 * Wraps the find-care-cost layout: a card view and two included layouts, each turned into its own
 * nested binding, under a ConstraintLayout root. inflate always creates the tree detached and then
 * hands it to bind. bind checks the three children in order, stops at the first one that is absent
 * and throws a NullPointerException carrying its resource name. The root is exposed twice, as
 * getRoot() and as mainContainerFindCareCost.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFindCareCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFindCare;

  @NonNull
  public final LayoutCommonFindCostBinding llCommonLayout;

  @NonNull
  public final LayoutFindCostRandomUserBinding llMainLayout;

  @NonNull
  public final ConstraintLayout mainContainerFindCareCost;

  @NonNull
  public static FragmentFindCareCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. A null parent with attachToParent set to true fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_find_care_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentFindCareCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFindCare, @NonNull LayoutCommonFindCostBinding llCommonLayout,
      @NonNull LayoutFindCostRandomUserBinding llMainLayout,
      @NonNull ConstraintLayout mainContainerFindCareCost) {
    this.rootView = rootView;
    this.cvFindCare = cvFindCare;
    this.llCommonLayout = llCommonLayout;
    this.llMainLayout = llMainLayout;
    this.mainContainerFindCareCost = mainContainerFindCareCost;
  }

  @NonNull
  public static FragmentFindCareCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cvFindCare;
      CardView cvFindCare = ViewBindings.findChildViewById(rootView, id);
      if (cvFindCare == null) {
        break missingId;
      }

      // The resource ID is ll_common_layout while the field is llCommonLayout, so a search for the
      // field name in the layout files will not find it.
      id = R.id.ll_common_layout;
      View llCommonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommonLayout == null) {
        break missingId;
      }
      // The first included layout is bound before llMainLayout is searched for.
      LayoutCommonFindCostBinding binding_llCommonLayout = LayoutCommonFindCostBinding.bind(llCommonLayout);

      id = R.id.llMainLayout;
      View llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }
      LayoutFindCostRandomUserBinding binding_llMainLayout = LayoutFindCostRandomUserBinding.bind(llMainLayout);

      // No lookup is needed because the root itself is this container. id is not updated here and
      // cannot be reported as missing from this step.
      ConstraintLayout mainContainerFindCareCost = (ConstraintLayout) rootView;

      return new FragmentFindCareCostBinding((ConstraintLayout) rootView, cvFindCare,
          binding_llCommonLayout, binding_llMainLayout, mainContainerFindCareCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
