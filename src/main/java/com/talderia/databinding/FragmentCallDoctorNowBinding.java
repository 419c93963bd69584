/*
 * Binds the views of a layout built around a search field and a list so callers use typed fields
 * rather than id lookups. Both inflate overloads inflate R.layout.fragment_call_doctor_now and
 * pass the root to bind, which checks the six required children in a fixed order and either builds
 * the binding or throws naming the first one missing.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentCallDoctorNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etChoosePharmacy;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvCallUs;

  /**
   * Only bind calls this, after confirming each of the six references is non-null.
   */
  private FragmentCallDoctorNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSearch, @NonNull View divider,
      @NonNull AppCompatEditText etChoosePharmacy, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView rvCallUs) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clSearch = clSearch;
    this.divider = divider;
    this.etChoosePharmacy = etChoosePharmacy;
    this.ivSearchIcon = ivSearchIcon;
    this.rvCallUs = rvCallUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallDoctorNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallDoctorNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_call_doctor_now, parent, false);
    // Precondition: attachToParent as true requires a non-null parent, or this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallDoctorNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks out of this block to the lines after it, skipping the
    // return, with id set to the failing lookup.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, so any kind of view with this id satisfies the check; only its absence
      // fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_choose_pharmacy;
      // If the view with this id is not an AppCompatEditText, the cast throws ClassCastException
      // rather than being reported as missing.
      AppCompatEditText etChoosePharmacy = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_call_us;
      RecyclerView rvCallUs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCallUs == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentCallDoctorNowBinding((ConstraintLayout) rootView, clMain, clSearch, divider,
          etChoosePharmacy, ivSearchIcon, rvCallUs);
    }
    // Example: if cl_main and cl_search exist but divider does not, id is R.id.divider and the
    // message ends with the package-qualified name of divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
