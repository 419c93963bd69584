/*
 * Binds the layout_m3p_premium_verbiage layout, which holds a description and a note text view
 * inside a ConstraintLayout root. The root is also exposed as clMainLayout. inflate builds the
 * view tree and passes it to bind, and bind returns a binding only when both text views exist.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class LayoutM3pPremiumVerbiageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNote;

  private LayoutM3pPremiumVerbiageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutM3pPremiumVerbiageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutM3pPremiumVerbiageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the addView call below uses it.
    View root = inflater.inflate(R.layout.layout_m3p_premium_verbiage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutM3pPremiumVerbiageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException even
      // when both text views exist. No break can happen here, so id is always set before the code
      // after the block reads it.
      ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new LayoutM3pPremiumVerbiageBinding((ConstraintLayout) rootView, clMainLayout,
          tvDescription, tvNote);
    }
    // Reached only when tvDescription or tvNote is missing; id names whichever was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
