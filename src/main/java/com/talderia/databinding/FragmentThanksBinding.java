/*
 * Binds the thanks layout to typed fields, including a nested FragmentToolbarBinding for its
 * toolbar. The root ConstraintLayout doubles as the container field. bind looks up the footer
 * LinearLayout, the toolbar view and the footer TextView, and it delegates the toolbar's internals
 * to FragmentToolbarBinding.bind. As a result, a failure can be reported either here or inside the
 * toolbar binding.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken directly from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  /**
   * A whole binding rather than a single view, so callers reach the toolbar's children through it,
   * for example toolbar.toolbarTitle.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvFooter;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentThanksBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout linearLayoutFooter, @NonNull FragmentToolbarBinding toolbar,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayoutFooter = linearLayoutFooter;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThanksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken from the root itself, so this cannot fail and sets no id. The root must still be a
      // ConstraintLayout, or this line throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its children are resolved by the nested binding rather than
      // here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw on its own. A missing toolbar child raises FragmentToolbarBinding's
      // NullPointerException with that child's id before tvFooter is checked. The toolbar view
      // must also be an androidx Toolbar, or the cast in FragmentToolbarBinding.bind fails.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      return new FragmentThanksBinding((ConstraintLayout) rootView, container, linearLayoutFooter,
          binding_toolbar, tvFooter);
    }
    // Only the three lookups in this block set id, so the message names linearLayoutFooter,
    // toolbar or tvFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
