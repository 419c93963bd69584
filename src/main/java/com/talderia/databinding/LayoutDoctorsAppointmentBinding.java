/*
 * Holds the views of the doctors appointment layout: an inner ConstraintLayout, two image views
 * and two text views under a ConstraintLayout root. inflate creates the layout, attaches it to a
 * parent only when asked, and passes the root to bind. bind looks up the five views by ID in a
 * fixed order and builds the binding only if all are found. The first missing view ends the
 * search, and its resource name goes into the NullPointerException message.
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

public final class LayoutDoctorsAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpcomingAppointment;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvDoctorsName;

  private LayoutDoctorsAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpcomingAppointment, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvDoctorsName) {
    this.rootView = rootView;
    this.clUpcomingAppointment = clUpcomingAppointment;
    this.ivCalendar = ivCalendar;
    this.ivRightArrow = ivRightArrow;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDoctorsName = tvDoctorsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorsAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorsAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the returned view is the layout root. addView attaches it
    // when asked, and throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_doctors_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorsAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if cl_upcoming_appointment and iv_calendar are found but iv_right_arrow is not, the
    // message names iv_right_arrow and the two text views are never searched.
    missingId: {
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

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_doctors_name;
      TextView tvDoctorsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorsName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new LayoutDoctorsAppointmentBinding((ConstraintLayout) rootView,
          clUpcomingAppointment, ivCalendar, ivRightArrow, tvAppointmentTime, tvDoctorsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
