/*
 * Placeholder chat message that is displayed by LoadingWidget. It is built with fixed ids and 0L
 * as the third superclass argument. It is Parcelable through CREATOR, which rebuilds it with
 * ChatMessage's Parcel constructor.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class LoadingChatMessage extends ChatMessage {

  /**
   * Every instance shares these same fixed ids.
   */
  private static final String ID = "loading-id";
  private static final String CLIENT_ID = "loading-uuid";

  public static final Parcelable.Creator<LoadingChatMessage> CREATOR = new Parcelable.Creator<LoadingChatMessage>() {
    @Override
    public LoadingChatMessage createFromParcel(Parcel source) {
      return new LoadingChatMessage(source);
    }

    @Override
    public LoadingChatMessage[] newArray(int size) {
      return new LoadingChatMessage[size];
    }
  };

  public LoadingChatMessage() {
    super(ID, CLIENT_ID, 0L);
  }

  private LoadingChatMessage(Parcel source) {
    super(source);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Class<? extends ChatWidget<?>> modelClass() {
    return LoadingWidget.class;
  }

}
