/*
 * Binds the tele-medicine landing layout, a NestedScrollView root holding two RecyclerViews and
 * three TextViews, to typed public fields. Both inflate overloads end in bind, and bind can also
 * be called on a root view that was inflated elsewhere. bind looks up each child by id once and
 * throws as soon as one is absent. An instance therefore only exists with all five child fields
 * set, and callers never have to null-check them.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentTeleMedicineLandingPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's
   * NestedScrollView root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final RecyclerView rvTeleList;

  @NonNull
  public final TextView tvAppointments;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentTeleMedicineLandingPageBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvAppointments, @NonNull RecyclerView rvTeleList,
      @NonNull TextView tvAppointments, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvAppointments = rvAppointments;
    this.rvTeleList = rvTeleList;
    this.tvAppointments = tvAppointments;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeleMedicineLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeleMedicineLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand below, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tele_medicine_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeleMedicineLandingPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.rv_appointments;
      RecyclerView rvAppointments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.rvTeleList;
      RecyclerView rvTeleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTeleList == null) {
        break missingId;
      }

      id = R.id.tv_appointments;
      TextView tvAppointments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointments == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was handed a view other than a
      // NestedScrollView. The casts on the child lookups behave the same way when a widget type in
      // the layout does not match.
      return new FragmentTeleMedicineLandingPageBinding((NestedScrollView) rootView, rvAppointments,
          rvTeleList, tvAppointments, tvDescription, tvTitle);
    }
    // getResourceName turns the int id into a readable name. For example, if rv_appointments is
    // found but rvTeleList is not, the message ends in the form <package>:id/rvTeleList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
