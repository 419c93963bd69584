/*
 * Wraps the wellness list layout: inflate builds the tree from R.layout.fragment_wellness_list,
 * and bind finds the RecyclerView and two TextViews, then builds the binding. Unlike the other
 * fields, mainLayout is the root view itself. So mainLayout and getRoot return the same object,
 * and a missing child can never be reported as mainLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWellnessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from a cast of the root instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvWellnessList;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public static FragmentWellnessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards so bind receives the layout root, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wellness_list, parent, false);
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

  private FragmentWellnessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvWellnessList,
      @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.rvWellnessList = rvWellnessList;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public static FragmentWellnessListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_wellness_list;
      RecyclerView rvWellnessList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWellnessList == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      return new FragmentWellnessListBinding((ConstraintLayout) rootView, mainLayout,
          rvWellnessList, tvHeading, tvSubHeading);
    }
    // id holds whichever of rv_wellness_list, tv_heading or tv_sub_heading failed first; with
    // tv_heading missing, for example, the message ends with id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
