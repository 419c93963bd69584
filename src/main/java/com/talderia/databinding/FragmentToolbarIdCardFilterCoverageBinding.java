/*
 * Wraps the fragment_toolbar_id_card_filter_coverage layout in a typed holder. inflate builds the
 * tree and passes its root to bind, which finds four required children by id and hands them, with
 * the root, to the private constructor. bind can also be called on an existing tree. All
 * references are final and set once.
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

public final class FragmentToolbarIdCardFilterCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView toolbarApply;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentToolbarIdCardFilterCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView toolbar, @NonNull TextView toolbarApply, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarApply = toolbarApply;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarIdCardFilterCoverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the result is a detached tree the caller
    // must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarIdCardFilterCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than the parent;
    // attaching is then done by hand, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_toolbar_id_card_filter_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarIdCardFilterCoverageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if toolbar_apply is
    // absent, id still holds R.id.toolbar_apply when the block is left, and that id is what the
    // exception names.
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

      id = R.id.toolbar_close;
      ImageView toolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups passed.
      return new FragmentToolbarIdCardFilterCoverageBinding((ConstraintLayout) rootView, toolbar,
          toolbarApply, toolbarClose, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
