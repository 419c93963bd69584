package com.pelsarix.sdk;

import android.os.Parcel;

/**
 * OTHER notification with no data. Only the type ordinal is written, and unparceling skips it
 * and builds a new instance.
 */
public final class PagerPushNotificationOther extends PagerNotification {
  public PagerPushNotificationOther() {
    super(Type.OTHER);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type() == null ? -1 : this.type().ordinal());
  }

  public static final Creator<PagerPushNotificationOther> CREATOR = new Creator<PagerPushNotificationOther>() {
    @Override
    public PagerPushNotificationOther createFromParcel(Parcel in) {
      in.readInt();
      return new PagerPushNotificationOther();
    }

    @Override
    public PagerPushNotificationOther[] newArray(int size) {
      return new PagerPushNotificationOther[size];
    }
  };
}
