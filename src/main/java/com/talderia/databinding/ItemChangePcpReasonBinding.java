/*
 * Binds the item_change_pcp_reason layout, exposing its root, an inner ConstraintLayout clMain and
 * a radio button. Either inflate overload inflates the layout detached, adds it to the parent when
 * requested, and then calls bind. bind resolves clMain and then iv_RadioButton by id. The first
 * lookup that returns null ends the search and produces a NullPointerException naming that id.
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

public final class ItemChangePcpReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatRadioButton ivRadioButton;

  @NonNull
  public static ItemChangePcpReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePcpReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_pcp_reason, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemChangePcpReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatRadioButton ivRadioButton) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivRadioButton = ivRadioButton;
  }

  @NonNull
  public static ItemChangePcpReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The resource id is iv_RadioButton while the field is ivRadioButton, so an error message
      // shows the resource id's spelling.
      id = R.id.iv_RadioButton;
      AppCompatRadioButton ivRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButton == null) {
        break missingId;
      }

      // rootView and clMain share a type but are different views: clMain is a child found by id,
      // while rootView is the inflated root cast to ConstraintLayout.
      return new ItemChangePcpReasonBinding((ConstraintLayout) rootView, clMain, ivRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
