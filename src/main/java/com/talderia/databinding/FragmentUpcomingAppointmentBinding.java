/*
 * Binds the fragment_upcoming_appointment layout to typed references. inflate creates the tree
 * from that resource and passes the root to bind. bind looks up nine required children by id and
 * gives them, with the root, to the private constructor. bind can also be called directly on an
 * existing tree of that layout. The binding only holds the views and does not set their text,
 * images or adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentUpcomingAppointmentBinding implements ViewBinding {
  /**
   * The root view itself; getRoot returns it, and it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clUpcomingAppointment;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointments;

  @NonNull
  public final TextView tvDoctorsName;

  @NonNull
  public final TextView tvVisitFor;

  /**
   * Called only from bind once all nine lookups succeeded, so every field is non-null after
   * construction.
   */
  private FragmentUpcomingAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clUpcomingAppointment,
      @NonNull ImageView ivCalendar, @NonNull RecyclerView rvFeatures,
      @NonNull TextView textView17, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvAppointments, @NonNull TextView tvDoctorsName,
      @NonNull TextView tvVisitFor) {
    this.rootView = rootView;
    this.clHeight = clHeight;
    this.clUpcomingAppointment = clUpcomingAppointment;
    this.ivCalendar = ivCalendar;
    this.rvFeatures = rvFeatures;
    this.textView17 = textView17;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointments = tvAppointments;
    this.tvDoctorsName = tvDoctorsName;
    this.tvVisitFor = tvVisitFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no parent layout params and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; the root is
    // then added by hand if asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upcoming_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Failed lookups break out of this block, and id then holds the one that was not found,
    // because it is assigned before each lookup.
    missingId: {
      // Lookups find descendants of rootView by id, and the order here only decides which missing
      // view is reported when several are absent; for example, if both cl_height and rv_features
      // are missing, the message names cl_height.
      id = R.id.cl_height;
      ConstraintLayout clHeight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_appointment;
      ConstraintLayout clUpcomingAppointment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingAppointment == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_appointments;
      TextView tvAppointments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointments == null) {
        break missingId;
      }

      id = R.id.tv_doctors_name;
      TextView tvDoctorsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorsName == null) {
        break missingId;
      }

      id = R.id.tv_visit_for;
      TextView tvVisitFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitFor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentUpcomingAppointmentBinding((ConstraintLayout) rootView, clHeight,
          clUpcomingAppointment, ivCalendar, rvFeatures, textView17, tvAppointmentTime,
          tvAppointments, tvDoctorsName, tvVisitFor);
    }
    // Builds the message from the resource name of the failed id, so the NullPointerException
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
