/*
 * Wraps the fragment_find_care_dsnp_for_bh layout: a FrameLayout, an AppCompatButton, a table
 * layout and three text views, plus the ConstraintLayout root under a second name. inflate creates
 * the tree detached and passes it to bind, which searches for six views one after another. Any
 * view not found ends the search, and a NullPointerException reports its resource name. Every
 * public field is therefore non-null on a returned instance.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentFindCareDsnpForBhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnFindCare holds a FrameLayout, while buttonFindCare holds the AppCompatButton. The two are
   * looked up under separate IDs.
   */
  @NonNull
  public final FrameLayout btnFindCare;

  @NonNull
  public final AppCompatButton buttonFindCare;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final ConstraintLayout mainContainerFindCareDsnp;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionBold;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public static FragmentFindCareDsnpForBhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareDsnpForBhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater still uses parent for layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_find_care_dsnp_for_bh, parent, false);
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

  private FragmentFindCareDsnpForBhBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnFindCare, @NonNull AppCompatButton buttonFindCare,
      @NonNull TableLayout llTable, @NonNull ConstraintLayout mainContainerFindCareDsnp,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionBold,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnFindCare = btnFindCare;
    this.buttonFindCare = buttonFindCare;
    this.llTable = llTable;
    this.mainContainerFindCareDsnp = mainContainerFindCareDsnp;
    this.tvDescription = tvDescription;
    this.tvDescriptionBold = tvDescriptionBold;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentFindCareDsnpForBhBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are absent only the first one in
      // that order, starting from btnFindCare, is reported.
      id = R.id.btnFindCare;
      FrameLayout btnFindCare = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCare == null) {
        break missingId;
      }

      id = R.id.buttonFindCare;
      AppCompatButton buttonFindCare = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindCare == null) {
        break missingId;
      }

      id = R.id.ll_table;
      TableLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      // The root also serves as mainContainerFindCareDsnp and is taken without a search. id is
      // left at ll_table, which is never reported from this step because no search can fail here.
      ConstraintLayout mainContainerFindCareDsnp = (ConstraintLayout) rootView;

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

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentFindCareDsnpForBhBinding((ConstraintLayout) rootView, btnFindCare,
          buttonFindCare, llTable, mainContainerFindCareDsnp, tvDescription, tvDescriptionBold,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
