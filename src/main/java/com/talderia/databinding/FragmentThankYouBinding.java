/*
 * Binds the thank-you layout, a ConstraintLayout root with an inner ConstraintLayout, a close icon
 * and two TextViews, to typed fields. The inflate overloads create the view tree detached,
 * optionally attach it, and delegate to bind. bind resolves the four children by id in sequence
 * and either returns a binding with every field set or throws a NullPointerException that names
 * the first absent view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner container found by id. It is a separate view from the private root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvBackToTeleMedicine;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so the only way in is bind, and it is reached only after every lookup has succeeded.
   */
  private FragmentThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCross,
      @NonNull TextView tvBackToTeleMedicine, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCross = ivCross;
    this.tvBackToTeleMedicine = tvBackToTeleMedicine;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, the branch below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Assigning id just before each lookup means that, after a break, id identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivCross;
      // Throws ClassCastException if the view with this id is not an ImageView.
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_back_to_tele_medicine;
      TextView tvBackToTeleMedicine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackToTeleMedicine == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentThankYouBinding((ConstraintLayout) rootView, clMain, ivCross,
          tvBackToTeleMedicine, tvDone);
    }
    // For example, if clMain and ivCross resolve but tv_back_to_tele_medicine does not, the
    // message ends in <package>:id/tv_back_to_tele_medicine, and tvDone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
