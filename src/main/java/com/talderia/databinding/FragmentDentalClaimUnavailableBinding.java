/*
 * Inflates a layout whose only required child is a text view and holds it together with the
 * ConstraintLayout root. Both inflate overloads end in bind, which either returns that pair or
 * throws, naming the missing id.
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

public final class FragmentDentalClaimUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textClaimDental;

  /**
   * Only bind calls this, after the text view was found, so neither field is null.
   */
  private FragmentDentalClaimUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textClaimDental) {
    this.rootView = rootView;
    this.textClaimDental = textClaimDental;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDentalClaimUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDentalClaimUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is a separate addView step.
    View root = inflater.inflate(R.layout.fragment_dental_claim_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDentalClaimUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.textClaimDental;
      // The found view is cast to TextView; this is the only child checked.
      TextView textClaimDental = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClaimDental == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentDentalClaimUnavailableBinding((ConstraintLayout) rootView,
          textClaimDental);
    }
    // Produces a readable name, for example one ending in id/textClaimDental, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
