/*
 * Binds the schedule-appointment layout to typed view fields. inflate turns the layout resource
 * into a view tree and hands it to bind. bind looks up each required child by id and passes all of
 * them to the private constructor, so a binding exists only when every view was found. The first
 * absent view stops binding with a NullPointerException that names its resource id. Callers read
 * the public fields after inflate or bind returns, and use getRoot as the top view.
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

public final class FragmentScheduleAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvAvailableDoctor;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentScheduleAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivCalender,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull RecyclerView rvSchedule, @NonNull TextView tvAvailableDoctor,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivCalender = ivCalender;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rvSchedule = rvSchedule;
    this.tvAvailableDoctor = tvAvailableDoctor;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams for the root. Passing false
    // keeps it from attaching, so the view is added at most once, below, and only when the caller
    // asks.
    View root = inflater.inflate(R.layout.fragment_schedule_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAppointmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block to the error path and skips the return.
    // Reaching the end means all seven views were found.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches the root's children and their descendants, so an id set on the
      // root itself would not match. The cast throws ClassCastException if the view with this id
      // has another type.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_available_doctor;
      TextView tvAvailableDoctor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDoctor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout fails here with ClassCastException, after
      // all lookups have passed.
      return new FragmentScheduleAppointmentBinding((ConstraintLayout) rootView, clHeader,
          ivCalender, ivNext, ivPrevious, rvSchedule, tvAvailableDoctor, tvDate);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // ivNext is absent, the message ends with that id's full resource name in package:id/ivNext
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
