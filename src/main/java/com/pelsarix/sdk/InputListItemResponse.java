/*
 * Holds one list item parsed from JSON by Gson under the SerializedName keys id, severity and
 * title, and lets it travel in an Android parcel.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final class InputListItemResponse implements Parcelable {

    @SerializedName("id")
    private final String id;

    @SerializedName("severity")
    private final int severity;

    @SerializedName("title")
    private final String title;

    public InputListItemResponse(String id, String title, int severity) {
        this.id = id;
        this.title = title;
        this.severity = severity;
    }

    public String id() {
        return id;
    }

    public int severity() {
        return severity;
    }

    public String title() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, title, severity and read back in that order by the parcel constructor
        // below; OptionItem uses id, severity, title, so any conversion between the two must map
        // fields by name, not position.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(severity);
    }

    public static final Creator<InputListItemResponse> CREATOR = new Creator<InputListItemResponse>() {
        @Override
        public InputListItemResponse createFromParcel(Parcel in) {
            return new InputListItemResponse(in);
        }

        @Override
        public InputListItemResponse[] newArray(int size) {
            return new InputListItemResponse[size];
        }
    };

    public InputListItemResponse(Parcel in) {
        id = in.readString();
        title = in.readString();
        severity = in.readInt();
    }
}
