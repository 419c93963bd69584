/*
 * Gives typed access to the views of the fragment_whats_covered_hnjh layout, which is rooted in a
 * ConstraintLayout. Both inflate methods end in bind, which looks up thirteen required children by
 * id, stops at the first one absent, and passes the rest to the private constructor. The children
 * are six CardView and TextView pairs that share a name suffix, plus an inner ConstraintLayout
 * that is distinct from the root.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWhatsCoveredHnjhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own id, not the root; getRoot returns the outer layout instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Paired with tvBE by suffix only; bind checks each one independently, so neither is assumed to
   * sit inside the other.
   */
  @NonNull
  public final CardView cvBE;

  @NonNull
  public final CardView cvBHB;

  @NonNull
  public final CardView cvDB;

  @NonNull
  public final CardView cvFB;

  @NonNull
  public final CardView cvMB;

  @NonNull
  public final CardView cvVB;

  @NonNull
  public final TextView tvBE;

  @NonNull
  public final TextView tvBHB;

  @NonNull
  public final TextView tvDB;

  @NonNull
  public final TextView tvFB;

  @NonNull
  public final TextView tvMB;

  @NonNull
  public final TextView tvVB;

  @NonNull
  public static FragmentWhatsCoveredHnjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsCoveredHnjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs the layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_whats_covered_hnjh, parent, false);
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

  private FragmentWhatsCoveredHnjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvBE, @NonNull CardView cvBHB,
      @NonNull CardView cvDB, @NonNull CardView cvFB, @NonNull CardView cvMB,
      @NonNull CardView cvVB, @NonNull TextView tvBE, @NonNull TextView tvBHB,
      @NonNull TextView tvDB, @NonNull TextView tvFB, @NonNull TextView tvMB,
      @NonNull TextView tvVB) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvBE = cvBE;
    this.cvBHB = cvBHB;
    this.cvDB = cvDB;
    this.cvFB = cvFB;
    this.cvMB = cvMB;
    this.cvVB = cvVB;
    this.tvBE = tvBE;
    this.tvBHB = tvBHB;
    this.tvDB = tvDB;
    this.tvFB = tvFB;
    this.tvMB = tvMB;
    this.tvVB = tvVB;
  }

  /**
   * Checks constraintLayout first, then all six cards, then all six text views. When several views
   * are absent, the reported id follows that order, so a missing cvVB is reported before a missing
   * tvBE.
   */
  @NonNull
  public static FragmentWhatsCoveredHnjhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the LinearLayoutCompat bindings, the root is not cast up front; its cast to
      // ConstraintLayout happens only in the constructor call, after every child is found.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvBE;
      CardView cvBE = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBE == null) {
        break missingId;
      }

      id = R.id.cvBHB;
      CardView cvBHB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBHB == null) {
        break missingId;
      }

      id = R.id.cvDB;
      CardView cvDB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDB == null) {
        break missingId;
      }

      id = R.id.cvFB;
      CardView cvFB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFB == null) {
        break missingId;
      }

      id = R.id.cvMB;
      CardView cvMB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMB == null) {
        break missingId;
      }

      id = R.id.cvVB;
      CardView cvVB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVB == null) {
        break missingId;
      }

      id = R.id.tvBE;
      TextView tvBE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBE == null) {
        break missingId;
      }

      id = R.id.tvBHB;
      TextView tvBHB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBHB == null) {
        break missingId;
      }

      id = R.id.tvDB;
      TextView tvDB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDB == null) {
        break missingId;
      }

      id = R.id.tvFB;
      TextView tvFB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFB == null) {
        break missingId;
      }

      id = R.id.tvMB;
      TextView tvMB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMB == null) {
        break missingId;
      }

      id = R.id.tvVB;
      TextView tvVB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVB == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException, and only after all lookups
      // have passed.
      return new FragmentWhatsCoveredHnjhBinding((ConstraintLayout) rootView, constraintLayout,
          cvBE, cvBHB, cvDB, cvFB, cvMB, cvVB, tvBE, tvBHB, tvDB, tvFB, tvMB, tvVB);
    }
    // Only reached by a break; id still holds the failed lookup's id, which getResourceName turns
    // into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
