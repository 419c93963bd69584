/*
 * Binds the telemedicine location-choice layout to typed fields. The layout has a ConstraintLayout
 * root that holds a second ConstraintLayout, a radio button, a RecyclerView of locations and three
 * TextViews. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then pass the root to bind. bind resolves the six children in a fixed order and
 * throws a NullPointerException naming the first one missing, so every public field of a returned
 * binding is non-null.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentTelemedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id. It is a different object from the root, which is held
   * privately in rootView.
   */
  @NonNull
  public final ConstraintLayout clCurrentLocation;

  @NonNull
  public final AppCompatRadioButton rbCurrentLocation;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvChooseAnotherLocation;

  @NonNull
  public final TextView tvChooseLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that instances come only from bind once all six views are resolved.
   */
  private FragmentTelemedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentLocation,
      @NonNull AppCompatRadioButton rbCurrentLocation, @NonNull RecyclerView rvLocation,
      @NonNull TextView tvChooseAnotherLocation, @NonNull TextView tvChooseLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCurrentLocation = clCurrentLocation;
    this.rbCurrentLocation = rbCurrentLocation;
    this.rvLocation = rvLocation;
    this.tvChooseAnotherLocation = tvChooseAnotherLocation;
    this.tvChooseLocation = tvChooseLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater gets no layout params for the root and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below rather than to the inflater. A true attachToParent
    // with a null parent therefore fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_telemedicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedicineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the order written. If both rv_location and tvTitle were missing, only
    // rv_location would be reported, because the block is left at the first failure.
    missingId: {
      id = R.id.cl_current_location;
      ConstraintLayout clCurrentLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rb_current_location;
      // The cast throws ClassCastException if the view with this id is not an
      // AppCompatRadioButton.
      AppCompatRadioButton rbCurrentLocation = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_another_location;
      TextView tvChooseAnotherLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAnotherLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_location;
      TextView tvChooseLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocation == null) {
        break missingId;
      }

      // Each binding searches only below its own root, so the landing-page binding's lookup of
      // this same tvTitle id does not interfere with this one.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentTelemedicineBinding((ConstraintLayout) rootView, clCurrentLocation,
          rbCurrentLocation, rvLocation, tvChooseAnotherLocation, tvChooseLocation, tvTitle);
    }
    // Reached only through a break. At that point id is the id of the lookup that returned null,
    // and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
