/*
 * Wraps the fragment_find_care_dsnp layout, giving typed access to a Material button, a table
 * layout and two text views under a ConstraintLayout root. inflate always inflates detached and
 * then calls bind, which searches the tree for the four views in a fixed order. The first view not
 * found ends the search, and its resource name goes into a NullPointerException. An instance
 * therefore exists only when every view was found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class FragmentFindCareDsnpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFindCare;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionBold;

  @NonNull
  public static FragmentFindCareDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // adding it. Adding happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_care_dsnp, parent, false);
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

  private FragmentFindCareDsnpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFindCare, @NonNull TableLayout llTable,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionBold) {
    this.rootView = rootView;
    this.btnFindCare = btnFindCare;
    this.llTable = llTable;
    this.tvDescription = tvDescription;
    this.tvDescriptionBold = tvDescriptionBold;
  }

  @NonNull
  public static FragmentFindCareDsnpBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnFindCare;
      MaterialButton btnFindCare = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCare == null) {
        break missingId;
      }

      // The table's ID is ll_table. If the table is absent, id already holds that value, so the
      // exception names it.
      id = R.id.ll_table;
      TableLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBold;
      TextView tvDescriptionBold = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBold == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different top-level view type throws
      // ClassCastException here.
      return new FragmentFindCareDsnpBinding((ConstraintLayout) rootView, btnFindCare, llTable,
          tvDescription, tvDescriptionBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
