/*
 * Gives typed access to the single AppCompatRadioButton of the layout_telemedicine_location layout
 * under a ConstraintLayout root. Both inflate overloads end in bind, which finds the button by ID
 * and builds the binding. If the button is missing, binding fails with a NullPointerException
 * naming the ID.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutTelemedicineLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbLocation;

  @NonNull
  public static LayoutTelemedicineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemedicineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_telemedicine_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutTelemedicineLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbLocation) {
    this.rootView = rootView;
    this.rbLocation = rbLocation;
  }

  @NonNull
  public static LayoutTelemedicineLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbLocation;
      // A view of another type under this ID fails the cast with ClassCastException. A null result
      // passes and is handled below.
      AppCompatRadioButton rbLocation = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the button is found.
      return new LayoutTelemedicineLocationBinding((ConstraintLayout) rootView, rbLocation);
    }
    // Only one lookup exists, so a failure here always names the rbLocation ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
