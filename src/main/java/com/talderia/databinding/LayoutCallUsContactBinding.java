/*
 * Exposes a call-us contact row's phone-number and TTY-number texts as typed fields. Inflating and
 * binding both end in bind. bind looks up the two ids in order and either returns a holder over
 * the ConstraintLayout root or throws naming the missing view.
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

/**
 * View binding for one call-us contact row: phone number and TTY number.
 */
public final class LayoutCallUsContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvTtyNumber;

  private LayoutCallUsContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactNumber, @NonNull TextView tvTtyNumber) {
    this.rootView = rootView;
    this.tvContactNumber = tvContactNumber;
    this.tvTtyNumber = tvTtyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallUsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallUsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row itself; addView then attaches it when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_call_us_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallUsContactBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // The contact number is checked first, so when both views are absent the exception names
      // tvContactNumber.
      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvTtyNumber;
      TextView tvTtyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTtyNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups succeeded.
      return new LayoutCallUsContactBinding((ConstraintLayout) rootView, tvContactNumber,
          tvTtyNumber);
    }
    // Resources come from the root view, so the id is named against the same resources the layout
    // was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
