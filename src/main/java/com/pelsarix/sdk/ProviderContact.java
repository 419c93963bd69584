/*
 * Holds a code string and a value string as a Parcelable, so the pair can be written into an
 * Android Parcel and rebuilt from one through CREATOR.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class ProviderContact implements Parcelable {

  public static final Creator<ProviderContact> CREATOR =
      new Creator<ProviderContact>() {

        @Override
        public ProviderContact createFromParcel(Parcel source) {
          return new ProviderContact(source);
        }

        @Override
        public ProviderContact[] newArray(int size) {
          return new ProviderContact[size];
        }
      };

  private final String code;
  private final String value;

  /**
   * Reads code and then value, the same order writeToParcel writes them; if either side changes
   * its order, the two fields come back swapped.
   */
  public ProviderContact(Parcel in) {
    this.code = in.readString();
    this.value = in.readString();
  }

  public ProviderContact(String code, String value) {
    this.code = code;
    this.value = value;
  }

  public String code() {
    return code;
  }

  public String value() {
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code);
    dest.writeString(value);
  }
}
