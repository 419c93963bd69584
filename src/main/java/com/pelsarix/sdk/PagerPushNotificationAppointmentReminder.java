/*
 * Appointment reminder notification carrying an id, parceled as the id string followed by the type
 * ordinal.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

public final class PagerPushNotificationAppointmentReminder extends PagerNotification {
  private final String id;

  /**
   * Reads fields in the same order writeToParcel writes them; changing one side without the other
   * would shift the id and the ordinal.
   */
  private PagerPushNotificationAppointmentReminder(final Parcel in) {
    super(Type.APPOINTMENT_REMINDER);
    id = in.readString();
    // The type ordinal written by writeToParcel; the type is always APPOINTMENT_REMINDER.
    in.readInt();
  }

  public PagerPushNotificationAppointmentReminder(final String id) {
    super(Type.APPOINTMENT_REMINDER);
    this.id = id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String id() {
    return id;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The type is always APPOINTMENT_REMINDER here, so the -1 branch never runs; the ordinal only
    // keeps the parcel layout and is discarded on read.
    dest.writeString(id);
    dest.writeInt(this.type() == null ? -1 : this.type().ordinal());
  }

  public static final Creator<PagerPushNotificationAppointmentReminder> CREATOR = new Creator<PagerPushNotificationAppointmentReminder>() {
    @Override
    public PagerPushNotificationAppointmentReminder createFromParcel(Parcel in) {
      return new PagerPushNotificationAppointmentReminder(in);
    }

    @Override
    public PagerPushNotificationAppointmentReminder[] newArray(int size) {
      return new PagerPushNotificationAppointmentReminder[size];
    }
  };
}
