/*
 * A chat message with no content of its own, displayed through EmptyChatWidget. Its parcel form
 * holds only what ChatMessage writes, which the private Parcel constructor reads back through
 * super.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class EmptyChatMessage extends ChatMessage {

  public static final Parcelable.Creator<EmptyChatMessage> CREATOR = new Parcelable.Creator<EmptyChatMessage>() {
    @Override
    public EmptyChatMessage createFromParcel(Parcel source) {
      return new EmptyChatMessage(source);
    }

    @Override
    public EmptyChatMessage[] newArray(int size) {
      return new EmptyChatMessage[size];
    }
  };

  public EmptyChatMessage() {
  }

  private EmptyChatMessage(Parcel source) {
    super(source);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Class<? extends ChatWidget<?>> modelClass() {
    return EmptyChatWidget.class;
  }

  /**
   * Adds nothing after the base fields, which matches the Parcel constructor reading only those.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }
}
