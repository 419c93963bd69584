/*
 * A banner view that shows the date of one upcoming appointment and speaks accessibility
 * announcements as it appears and disappears. It starts hidden once inflated. show fills the date
 * text and makes the banner visible, and hide clears the held appointment and hides the banner
 * again. The held appointment field is what lets the announcements tell a new appointment from an
 * updated one, and it also decides whether hiding announces a cancellation.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

public class AppointmentBanner extends FrameLayout {
  private Appointment appointment;
  private TextView dateView;

  public AppointmentBanner(Context context) {
    this(context, null);
  }

  public AppointmentBanner(Context context, AttributeSet attrs) {
    super(context, attrs);

    View.inflate(context, R.layout.pager_layout_upcoming_appointment_banner, this);
  }

  public Appointment appointment() {
    return appointment;
  }

  public void hide() {
    // Hiding twice is a no-op, so the cancellation announcement is made at most once per shown
    // appointment.
    if (getVisibility() == GONE) {
      return;
    }

    if (appointment != null) {
      AccessibilityUtils
        .makeAccessibilityAnnouncement(getContext(), getContext().getString(R.string
          .pager_accessibility_appointment_canceled));
      appointment = null;
    }

    setVisibility(GONE);
  }

  /**
   * dateView is only assigned here, so show relies on this callback having run first.
   */
  @Override public void onFinishInflate() {
    super.onFinishInflate();

    dateView = findViewById(R.id.upcoming_appointment_date);

    setVisibility(GONE);
  }

  public void show(Appointment appointment) {
    // While the banner is already visible, a later call is ignored entirely, so the text is not
    // updated to a different appointment.
    if (getVisibility() == VISIBLE) {
      return;
    }

    // This must run before the field is overwritten, because it reads the previous appointment to
    // pick the "new" or "updated" announcement.
    makeAnnouncement();

    this.appointment = appointment;

    dateView.setText(formattedDate(appointment));

    setVisibility(VISIBLE);
  }

  /**
   * Uses a relative day word (today, yesterday or tomorrow) with the time when one applies.
   * Otherwise it falls back to the medium date plus the time, each through its own string
   * template.
   */
  private String formattedDate(Appointment appointment) {
    final Date date = appointment.date();
    final String title;

    final String formattedDate = appointment.shortDate();
    final String time = appointment.hour();

    final String dayString;

    if (LocalDateUtils.isToday(date)) {
      dayString = getResources().getString(R.string.pager_date_today);
    } else if (LocalDateUtils.isYesterday(date)) {
      dayString = getResources().getString(R.string.pager_date_yesterday);
    } else if (LocalDateUtils.isTomorrow(date)) {
      dayString = getResources().getString(R.string.pager_date_tomorrow);
    } else {
      dayString = null;
    }

    if (dayString == null) {
     title = getResources()
        .getString(R.string.pager_placeholder_appointment_date, formattedDate, time);
    } else {
      title = getResources()
        .getString(R.string.pager_placeholder_appointment_date_prefix_banner, dayString, time);
    }

    return title;
  }

  private void makeAnnouncement() {
    // A null appointment means nothing was shown since creation or since the last hide, so the
    // change is announced as new.
    if (appointment == null) {
      AccessibilityUtils
        .makeAccessibilityAnnouncement(getContext(), getContext().getString(R.string.pager_accessibility_new_appointment));
    } else {
      AccessibilityUtils
        .makeAccessibilityAnnouncement(getContext(), getContext().getString(R.string.pager_accessibility_appointment_updated));
    }
  }
}
