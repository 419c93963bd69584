package com.pelsarix.sdk;

import android.os.Parcel;

/**
 * NEW_MESSAGE notification with no data. Only the type ordinal is written, and unparceling skips
 * it and builds a new instance.
 */
public class PagerPushNotificationNewMessage extends PagerNotification {
  public PagerPushNotificationNewMessage() {
    super(Type.NEW_MESSAGE);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type() == null ? -1 : this.type().ordinal());
  }

  public static final Creator<PagerPushNotificationNewMessage> CREATOR = new Creator<PagerPushNotificationNewMessage>() {
    @Override
    public PagerPushNotificationNewMessage createFromParcel(Parcel in) {
      in.readInt();
      return new PagerPushNotificationNewMessage();
    }

    @Override
    public PagerPushNotificationNewMessage[] newArray(int size) {
      return new PagerPushNotificationNewMessage[size];
    }
  };
}
