/*
 * Books, views and cancels a psychiatry appointment with VisitNowTest's helpers. landing signs in
 * and opens the telemedicine landing page. step polls a condition and fails with the screen texts
 * and the recent requests. row and view search a list's laid-out children for a text. The day is
 * picked in the calendar dialog as tomorrow in New York time, the practice's days, and the
 * driver's recorded requests show the booking POST and the cancellation DELETE. The confirmation
 * sheets live in dialog fragments outside the activity's view tree, so sheetView walks every
 * fragment, including child fragments, to reach their views.
 */
package com.talderia.ui.tele_medicine;

import static com.talderia.ui.tele_medicine.VisitNowTest.at;
import static com.talderia.ui.tele_medicine.VisitNowTest.shows;
import static com.talderia.ui.tele_medicine.VisitNowTest.step;
import static com.talderia.ui.tele_medicine.VisitNowTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: a psychiatry appointment: the member picks a day and a doctor's opening on it, books it (a
 * member without a card on file is asked to add one), sees it on the landing page and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AppointmentTest {
  @Test
  public void medicaidMemberBooksSeesAndCancelsAnAppointment() {
    HorizonBlueActivity home = VisitNowTest.landing("hnjh.wellness", "Wellness#2025");
    RecyclerView services = home.findViewById(R.id.rvTeleList);
    // Psychiatry is picked by its row text, unlike VisitNowTest.doctors, which always taps the
    // first service.
    VisitNowTest.row(services, "Psychiatry").findViewById(R.id.clMedicalService).performClick();
    at(home, R.id.teleMedicineLocation);
    RecyclerView states = home.findViewById(R.id.rv_location);
    // The state list fills after the screen opens, so step waits for New Jersey before clicking
    // it.
    step(home, () -> view(states, "New Jersey") != null, "the states");
    view(states, "New Jersey").performClick();
    // In this flow the toolbar's profile image moves on to the next screen; after the state it
    // leads to scheduling.
    home.getIvProfile().performClick();

    at(home, R.id.navigation_schedule_appointment);
    // the day, between its arrows, over the doctors of that day
    assertTrue(AppDriver.above(home.findViewById(R.id.tvDate), home.findViewById(R.id.rvSchedule))
        && ((android.widget.ImageView) home.findViewById(R.id.ivNext)).getDrawable() != null);
    // tomorrow (the practice's days, New York time): Dr. Park's one opening that day, at 11:00 AM
    java.time.LocalDate tomorrow = java.time.LocalDate.now(java.time.ZoneId.of("America/New_York")).plusDays(1);
    home.findViewById(R.id.iv_calender).performClick();
    android.app.DatePickerDialog calendar = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePickerDialog months count from zero, so LocalDate's month value is lowered by one.
    // March, month value 3, is passed as 2.
    calendar.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
    // Calling onClick with BUTTON_POSITIVE runs the dialog's date-set path, as a tap on OK would.
    calendar.onClick(calendar, android.content.DialogInterface.BUTTON_POSITIVE);
    // The heading must use the full US English pattern, with weekday, month name, unpadded day and
    // four-digit year, so a change of format or locale fails the wait.
    shows(home, tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US)));
    RecyclerView doctors = home.findViewById(R.id.rvSchedule);
    step(home, () -> VisitNowTest.row(doctors, "Dr. Helen Park") != null, "Dr. Park's openings");
    RecyclerView slots = VisitNowTest.row(doctors, "Dr. Helen Park").findViewById(R.id.rv_available);
    // Exactly one child must be in the slot list, so the tap on child 0 cannot land on a different
    // time.
    step(home, () -> slots.getChildCount() == 1 && view(slots, "11:00 AM") != null, "the opening at 11:00 AM");
    slots.getChildAt(0).performClick();

    at(home, R.id.scheduleConfirmationFragment);
    // Waiting for Myself makes sure the list of people to book for has filled before the booking
    // tap.
    step(home, () -> VisitNowTest.view(home.findViewById(R.id.rv_add_child), "Myself") != null, "the member to book for");
    home.findViewById(R.id.cl_schedule).performClick();
    step(home, () -> sheetView(home.getSupportFragmentManager(), R.id.tvDone) != null, "booked");
    // Exactly one matching POST must be recorded, so a second booking request from the single tap
    // fails the test.
    assertEquals(1, AppDriver.server().requests().stream().filter(r -> r.equals("POST /restws/api/members/91000060601/appointments")).count());
    // The no-card message is compared in full, and Done is tapped only after it appears.
    step(home, () -> sheetView(home.getSupportFragmentManager(), R.id.tvDescription) != null && "You have no card on file. Add your payment information before your visit starts."
        .equals(((TextView) sheetView(home.getSupportFragmentManager(), R.id.tvDescription)).getText().toString()), "asked to add a card");
    sheetView(home.getSupportFragmentManager(), R.id.tvDone).performClick();

    at(home, R.id.teleMedicine_landing_page);
    shows(home, "Your upcoming appointments");
    RecyclerView appointments = home.findViewById(R.id.rv_appointments);
    step(home, () -> VisitNowTest.row(appointments, "Dr. Helen Park") != null, "the appointment");
    VisitNowTest.row(appointments, "Dr. Helen Park").findViewById(R.id.cl_upcoming_appointment).performClick();

    at(home, R.id.navigation_appointment_details);
    assertEquals("Cancel appointment", ((TextView) home.findViewById(R.id.tvCancelAppointment)).getText().toString());
    home.findViewById(R.id.tvCancelAppointment).performClick();
    // The cancel confirmation is a plain dialog, reached as ShadowDialog's latest dialog rather
    // than through sheetView.
    step(home, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes) != null, "asked to confirm");
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
    // The DELETE path ends in the appointment's id, which the test is not given, so it matches by
    // prefix.
    step(home, () -> AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("DELETE /restws/api/members/91000060601/appointments/")), "cancelled");
    step(home, () -> sheetView(home.getSupportFragmentManager(), R.id.tvDone) != null, "cancelled sheet");
    sheetView(home.getSupportFragmentManager(), R.id.tvDone).performClick();
    at(home, R.id.teleMedicine_landing_page);
    // The empty state needs both no rows and the appointments heading gone.
    step(home, () -> ((RecyclerView) home.findViewById(R.id.rv_appointments)).getChildCount() == 0
        && home.findViewById(R.id.tv_appointments).getVisibility() == View.GONE, "no appointment left");
  }

  /** A view of a bottom sheet shown by any fragment. */
  static View sheetView(androidx.fragment.app.FragmentManager fm, int id) {
    // Fragments are visited in manager order. For each one, its own showing dialog is searched
    // first, then its child fragments recursively; the first match is returned.
    for (androidx.fragment.app.Fragment f : fm.getFragments()) {
      // getDialog can be null for a DialogFragment, and hidden dialogs are skipped, so views of a
      // dismissed sheet are not returned.
      if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
          && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
        View v = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
        if (v != null) return v;
      }
      // Only added fragments are searched for children, since getChildFragmentManager on an
      // unattached fragment throws.
      View v = f.isAdded() ? sheetView(f.getChildFragmentManager(), id) : null;
      if (v != null) return v;
    }
    // Returns null when no showing dialog holds the id. The callers' step conditions treat that as
    // not shown yet.
    return null;
  }
}
