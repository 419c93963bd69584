/*
 * Binds the fragment_toolbar_id_plan_document layout to typed references. inflate creates the tree
 * and calls bind, which checks six required children by id. Only when all of them exist does the
 * private constructor store them with the root. The fields are final, so a binding always points
 * at the views found at bind time.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentToolbarIdPlanDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView toolbarApply;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarFilter;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so a binding can only come from bind, and every argument it receives has already been
   * checked for null.
   */
  private FragmentToolbarIdPlanDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView toolbar, @NonNull TextView toolbarApply, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarClose, @NonNull ImageView toolbarFilter,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarApply = toolbarApply;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarFilter = toolbarFilter;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarIdPlanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarIdPlanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new layout root; with true it would
    // return the parent, which bind cannot use. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_toolbar_id_plan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarIdPlanDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this label skips the constructor call and lands on the error path, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      CardView toolbar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_apply;
      TextView toolbarApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarApply == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView toolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_filter;
      ImageView toolbarFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentToolbarIdPlanDocumentBinding((ConstraintLayout) rootView, toolbar,
          toolbarApply, toolbarBack, toolbarClose, toolbarFilter, toolbarTitle);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name so the
    // exception message is readable; it throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
