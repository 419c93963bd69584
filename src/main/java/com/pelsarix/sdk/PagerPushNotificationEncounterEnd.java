/*
 * Encounter-end notification with no data of its own, so its parcel holds only the type ordinal.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

public final class PagerPushNotificationEncounterEnd extends PagerNotification {
  public PagerPushNotificationEncounterEnd() {
    super(Type.ENCOUNTER_END);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type() == null ? -1 : this.type().ordinal());
  }

  public static final Creator<PagerPushNotificationEncounterEnd> CREATOR = new Creator<PagerPushNotificationEncounterEnd>() {
    @Override
    public PagerPushNotificationEncounterEnd createFromParcel(Parcel in) {
      // The ordinal written by writeToParcel must still be consumed to keep the parcel position
      // aligned, but it is discarded and a fresh instance is built.
      in.readInt();
      return new PagerPushNotificationEncounterEnd();
    }

    @Override
    public PagerPushNotificationEncounterEnd[] newArray(int size) {
      return new PagerPushNotificationEncounterEnd[size];
    }
  };
}
