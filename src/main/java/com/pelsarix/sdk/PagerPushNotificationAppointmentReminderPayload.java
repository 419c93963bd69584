/*
 * Gson-bound payload for an appointment reminder, with JSON keys "type" and "payload";
 * notification() keeps only the appointment id from the nested data. A missing "payload" object
 * leaves the field null, so notification() throws NullPointerException, which
 * PagerMessage.from(String) reports as a parse error.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class PagerPushNotificationAppointmentReminderPayload implements PagerPushNotificationPayload {
  @SerializedName("type")
  private final String type;

  @SerializedName("payload")
  private final AppointmentReminderDataPayload payload;

  public PagerPushNotificationAppointmentReminderPayload(final String type, final AppointmentReminderDataPayload payload) {
    this.type = type;
    this.payload = payload;
  }

  public AppointmentReminderDataPayload payload() {
    return payload;
  }

  public String type() {
    return this.type;
  }

  @Override
  public PagerNotification notification() {
    return new PagerPushNotificationAppointmentReminder(
      payload.appointmentId()
    );
  }
}
