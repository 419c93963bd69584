/*
 * Gives typed access to the views of the layout_state_call_us_without_sso layout through twelve
 * final fields: two ConstraintLayouts, three CardViews, three RecyclerViews, three TextViews and
 * one plain View. Both inflate overloads end in bind, which looks up eleven children by ID in a
 * fixed order and builds the binding through the private constructor. The twelfth field,
 * clStateCallUsWithoutSSO, is not looked up; it is the root itself, so it and getRoot return the
 * same object. If any child is missing, binding stops with a NullPointerException that names the
 * first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutStateCallUsWithoutSsoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStateCallHoursOfOperation;

  @NonNull
  public final ConstraintLayout clStateCallUsWithoutSSO;

  @NonNull
  public final CardView cvNewStateDentalCallUs;

  @NonNull
  public final CardView cvNewStateMedicalCallUs;

  @NonNull
  public final CardView cvStateCallUsHoursOfOperation;

  @NonNull
  public final RecyclerView rvStateCallUsHoursOfOperation;

  @NonNull
  public final RecyclerView rvStateDentalCallUsContactList;

  @NonNull
  public final RecyclerView rvStateMedicalCallUsContactList;

  @NonNull
  public final TextView tvStateCallHoursOfOperationTitle;

  @NonNull
  public final TextView tvStateDentalCallUsSupportPhoneTitle;

  @NonNull
  public final TextView tvStateMedicalCallUsSupportPhoneTitle;

  @NonNull
  public final View viewNewStateDentalCallUs;

  @NonNull
  public static LayoutStateCallUsWithoutSsoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no LayoutParams are built from its layout_
    // attributes and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateCallUsWithoutSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // without adding it. The addView below does the attaching, and it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.layout_state_call_us_without_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same instance stored in clStateCallUsWithoutSSO, so changes made through either
    // reference affect one view.
    return rootView;
  }

  private LayoutStateCallUsWithoutSsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStateCallHoursOfOperation,
      @NonNull ConstraintLayout clStateCallUsWithoutSSO,
      @NonNull CardView cvNewStateDentalCallUs, @NonNull CardView cvNewStateMedicalCallUs,
      @NonNull CardView cvStateCallUsHoursOfOperation,
      @NonNull RecyclerView rvStateCallUsHoursOfOperation,
      @NonNull RecyclerView rvStateDentalCallUsContactList,
      @NonNull RecyclerView rvStateMedicalCallUsContactList,
      @NonNull TextView tvStateCallHoursOfOperationTitle,
      @NonNull TextView tvStateDentalCallUsSupportPhoneTitle,
      @NonNull TextView tvStateMedicalCallUsSupportPhoneTitle,
      @NonNull View viewNewStateDentalCallUs) {
    this.rootView = rootView;
    this.clStateCallHoursOfOperation = clStateCallHoursOfOperation;
    this.clStateCallUsWithoutSSO = clStateCallUsWithoutSSO;
    this.cvNewStateDentalCallUs = cvNewStateDentalCallUs;
    this.cvNewStateMedicalCallUs = cvNewStateMedicalCallUs;
    this.cvStateCallUsHoursOfOperation = cvStateCallUsHoursOfOperation;
    this.rvStateCallUsHoursOfOperation = rvStateCallUsHoursOfOperation;
    this.rvStateDentalCallUsContactList = rvStateDentalCallUsContactList;
    this.rvStateMedicalCallUsContactList = rvStateMedicalCallUsContactList;
    this.tvStateCallHoursOfOperationTitle = tvStateCallHoursOfOperationTitle;
    this.tvStateDentalCallUsSupportPhoneTitle = tvStateDentalCallUsSupportPhoneTitle;
    this.tvStateMedicalCallUsSupportPhoneTitle = tvStateMedicalCallUsSupportPhoneTitle;
    this.viewNewStateDentalCallUs = viewNewStateDentalCallUs;
  }

  @NonNull
  public static LayoutStateCallUsWithoutSsoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs. After a break, id names the view that was not
    // found, and no later lookups take place.
    int id;
    missingId: {
      id = R.id.clStateCallHoursOfOperation;
      // A null result passes the cast and is caught by the check below. A view of another type
      // under this ID fails with ClassCastException instead.
      ConstraintLayout clStateCallHoursOfOperation =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStateCallHoursOfOperation == null) {
        break missingId;
      }

      // The root fills this field in place of a lookup, because findChildViewById searches only
      // the root's children and their descendants and could never return the root. This cast runs
      // before the ten remaining lookups, so a root of another type fails here before any later
      // missing view is reported.
      ConstraintLayout clStateCallUsWithoutSSO_ = (ConstraintLayout) rootView;

      id = R.id.cvNewStateDentalCallUs;
      CardView cvNewStateDentalCallUs = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNewStateDentalCallUs == null) {
        break missingId;
      }

      id = R.id.cvNewStateMedicalCallUs;
      CardView cvNewStateMedicalCallUs = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNewStateMedicalCallUs == null) {
        break missingId;
      }

      id = R.id.cvStateCallUsHoursOfOperation;
      // The CardView lookups run in the same order as the fields are declared. With two cards
      // missing, only the first in this order appears in the exception.
      CardView cvStateCallUsHoursOfOperation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvStateCallUsHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.rvStateCallUsHoursOfOperation;
      // Each RecyclerView is only found here; no adapter or layout manager is set, so callers must
      // configure these lists themselves.
      RecyclerView rvStateCallUsHoursOfOperation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStateCallUsHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.rvStateDentalCallUsContactList;
      RecyclerView rvStateDentalCallUsContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStateDentalCallUsContactList == null) {
        break missingId;
      }

      id = R.id.rvStateMedicalCallUsContactList;
      RecyclerView rvStateMedicalCallUsContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStateMedicalCallUsContactList == null) {
        break missingId;
      }

      id = R.id.tvStateCallHoursOfOperationTitle;
      TextView tvStateCallHoursOfOperationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateCallHoursOfOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvStateDentalCallUsSupportPhoneTitle;
      TextView tvStateDentalCallUsSupportPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateDentalCallUsSupportPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvStateMedicalCallUsSupportPhoneTitle;
      TextView tvStateMedicalCallUsSupportPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateMedicalCallUsSupportPhoneTitle == null) {
        break missingId;
      }

      id = R.id.viewNewStateDentalCallUs;
      // This lookup has no cast because the field is a plain View. Any view type under this ID is
      // accepted, and only its absence stops binding.
      View viewNewStateDentalCallUs = ViewBindings.findChildViewById(rootView, id);
      if (viewNewStateDentalCallUs == null) {
        break missingId;
      }

      // The root goes into the constructor twice, as rootView and as clStateCallUsWithoutSSO, both
      // coming from casts of the same object.
      return new LayoutStateCallUsWithoutSsoBinding((ConstraintLayout) rootView,
          clStateCallHoursOfOperation, clStateCallUsWithoutSSO_, cvNewStateDentalCallUs,
          cvNewStateMedicalCallUs, cvStateCallUsHoursOfOperation, rvStateCallUsHoursOfOperation,
          rvStateDentalCallUsContactList, rvStateMedicalCallUsContactList,
          tvStateCallHoursOfOperationTitle, tvStateDentalCallUsSupportPhoneTitle,
          tvStateMedicalCallUsSupportPhoneTitle, viewNewStateDentalCallUs);
    }
    // id holds the first ID whose lookup returned null. getResourceName turns it into a name such
    // as package:id/viewNewStateDentalCallUs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
