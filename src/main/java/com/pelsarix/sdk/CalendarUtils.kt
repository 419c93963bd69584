/*
 * Opens the device's calendar app with an appointment already filled in. addAppointmentInCalendar
 * builds a title and a multi-line description from the appointment. It passes them, with the
 * address and start date, to addEventInCalendar, which fires an insert intent so the user can
 * confirm the event. If no app can handle the intent, a toast is shown instead.
 */
@file:JvmName("CalendarUtils")

package com.pelsarix.sdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME
import android.provider.CalendarContract.EXTRA_EVENT_END_TIME
import android.provider.CalendarContract.Events
import android.widget.Toast
import java.util.Date
import java.util.concurrent.TimeUnit.HOURS

fun Context.addAppointmentInCalendar(appointment: Appointment) {
  val description = StringBuilder()
  description.append(appointment.providerName())
  if (!appointment.providerSpeciality().isNullOrEmpty()) {
    description.append(", ${appointment.providerSpeciality()}")
  }
  // The provider line always ends with a newline. With a phone but no speciality or note, the text
  // is the name, a newline, the phone and a newline.
  description.appendLine()
  if (!appointment.phone().isNullOrEmpty()) {
    description.append(appointment.phone())
    description.appendLine()
  }
  if (!appointment.nurseNote().isNullOrEmpty()) {
    description.append(appointment.nurseNote())
    description.appendLine()
  }
  val title = getString(R.string.pager_appointment_calendar_title,
      appointment.providerName())
  val location = appointment.address()
  val dtStart = appointment.date()
  addEventInCalendar(title, description.toString(), location, dtStart)
}

// The event is inserted as a one-hour busy slot starting at the appointment date.
private fun Context.addEventInCalendar(title: String,
    description: String,
    location: String?,
    dtStart: Date) {
  val start = dtStart.time
  // The end time is the start plus 3,600,000 ms, so a 09:00 start gives a 10:00 end.
  val end = HOURS.toMillis(1) + start

  val insertEventIntent = Intent(Intent.ACTION_INSERT)
      .setData(Events.CONTENT_URI)
      .putExtra(EXTRA_EVENT_BEGIN_TIME, start)
      .putExtra(EXTRA_EVENT_END_TIME, end)
      .putExtra(Events.TITLE, title)
      .putExtra(Events.DESCRIPTION, description)
      .putExtra(Events.EVENT_LOCATION, location)
      .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)

  try {
    startActivity(insertEventIntent)
  } catch (e: ActivityNotFoundException) {
    Toast.makeText(this, R.string.pager_msg_no_calendar_app, Toast.LENGTH_LONG).show()
  }
}
