/*
 * Binds the appointment-confirmation layout to seventeen typed view fields. inflate builds the
 * view tree from the layout resource and always finishes through bind. bind looks up each child by
 * id in declaration order and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * they stay valid for the lifetime of the inflated tree, and getRoot returns its ConstraintLayout
 * root.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentScheduleAppointmentConfirmationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast applied to the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddChild;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ConstraintLayout clUpcomingAppointment;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final RecyclerView rvAddChild;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvAddChild;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorsName;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvMedicalInfo;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout must use that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final TextView tvVisitFor;

  /**
   * Private, so the only path to an instance is bind, which passes non-null views in the same
   * order as the field declarations.
   */
  private FragmentScheduleAppointmentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddChild, @NonNull ConstraintLayout clHeight,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull ConstraintLayout clSchedule,
      @NonNull ConstraintLayout clUpcomingAppointment, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivVideoCall, @NonNull RecyclerView rvAddChild,
      @NonNull TextView textView13, @NonNull TextView tvAddChild,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvDescription,
      @NonNull TextView tvDoctorsName, @NonNull TextView tvGetStarted,
      @NonNull TextView tvMedicalInfo, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull TextView tvVisitFor) {
    this.rootView = rootView;
    this.clAddChild = clAddChild;
    this.clHeight = clHeight;
    this.clPhoneNumber = clPhoneNumber;
    this.clSchedule = clSchedule;
    this.clUpcomingAppointment = clUpcomingAppointment;
    this.ivCalendar = ivCalendar;
    this.ivVideoCall = ivVideoCall;
    this.rvAddChild = rvAddChild;
    this.textView13 = textView13;
    this.tvAddChild = tvAddChild;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDescription = tvDescription;
    this.tvDoctorsName = tvDoctorsName;
    this.tvGetStarted = tvGetStarted;
    this.tvMedicalInfo = tvMedicalInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVisitFor = tvVisitFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, but attachment is left to the explicit
    // addView. Calling with attachToParent true therefore adds the root exactly once.
    View root = inflater.inflate(R.layout.fragment_schedule_appointment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from anywhere inside skips the return and lands on the error path. Falling through
    // to the end means all seventeen views resolved.
    missingId: {
      id = R.id.cl_add_child;
      // The lookup searches the root's children rather than the root itself. A view found under
      // this id but of another class fails the cast with ClassCastException instead of reaching
      // the null check.
      ConstraintLayout clAddChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddChild == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ConstraintLayout clHeight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_phone_number;
      ConstraintLayout clPhoneNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cl_schedule;
      ConstraintLayout clSchedule = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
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

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.rv_add_child;
      RecyclerView rvAddChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddChild == null) {
        break missingId;
      }

      // Each step reassigns id before looking up, so when a lookup returns null, id names exactly
      // that view for the error message.
      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvAddChild;
      TextView tvAddChild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddChild == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_doctors_name;
      TextView tvDoctorsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorsName == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      TextView tvGetStarted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_medical_info;
      TextView tvMedicalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      // The cast requires an AppCompatTextView or a subclass at this id. A plain TextView would
      // throw ClassCastException here.
      AppCompatTextView tvPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_visit_for;
      TextView tvVisitFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitFor == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentScheduleAppointmentConfirmationBinding((ConstraintLayout) rootView,
          clAddChild, clHeight, clPhoneNumber, clSchedule, clUpcomingAppointment, ivCalendar,
          ivVideoCall, rvAddChild, textView13, tvAddChild, tvAppointmentTime, tvDescription,
          tvDoctorsName, tvGetStarted, tvMedicalInfo, tvPhoneNumber, tvVisitFor);
    }
    // Only the first missing view is reported, because the block breaks on the first null. If both
    // cl_height and tv_visit_for were absent, the message names cl_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
