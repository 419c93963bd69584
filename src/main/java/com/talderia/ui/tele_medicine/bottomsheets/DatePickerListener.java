/*
 * Passes a date chosen in a DatePickerDialog to one of two fragments' static handlers, forwarding
 * the picker, year, month and day unchanged.
 */
package com.talderia.ui.tele_medicine.bottomsheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.talderia.ui.tele_medicine.schedule_appointment.ScheduleAppointmentFragment;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
  // Selects which fragment callback this listener forwards to.
  public final int action;

  public final Fragment fragment;

  public DatePickerListener(Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  /**
   * The cast must match the action: 0 needs an AddChildFragment and any other value a
   * ScheduleAppointmentFragment, otherwise a ClassCastException is thrown. month is passed as
   * DatePicker reports it, zero-based.
   */
  public final void onDateSet(DatePicker picker, int year, int month,
      int dayOfMonth) {
    if (this.action != 0) {
      ScheduleAppointmentFragment.onAppointmentDateSet((ScheduleAppointmentFragment)this.fragment, picker, year, month, dayOfMonth);
    } else {
      AddChildFragment.onBirthDateSet((AddChildFragment)this.fragment, picker, year, month, dayOfMonth);
    }
  }
}
