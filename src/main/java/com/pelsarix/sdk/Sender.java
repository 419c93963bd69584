/*
 * Holds who sent a chat message: id, type, display name and avatar URL. Gson maps these fields by
 * their serialized names, and the class is a Parcelable so it can pass between Android components.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

final class Sender implements Parcelable {

    private static final String DEFAULT_NAME = "Pager";

    @SerializedName("id")
    private final String id;

    @SerializedName("type")
    private final String type;

    @SerializedName("displayName")
    private final String displayName;

    @SerializedName("avatarUrl")
    private final String avatarUrl;

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every field.
     */
    private Sender(Parcel in) {
        id = in.readString();
        type = in.readString();
        displayName = in.readString();
        avatarUrl = in.readString();
    }

    public Sender(String id, String type, String displayName, String avatarUrl) {
        this.id = id;
        this.type = type;
        // The literal string "null" becomes the default name, while a real null or an empty string
        // is kept as given; for example, empty() keeps an empty display name.
        this.displayName = "null".equals(displayName) ? DEFAULT_NAME : displayName;
        this.avatarUrl = avatarUrl;
    }

    public static Sender empty() {
        // Every field is the empty string rather than null.
        return new Sender("","","","");
    }

    public String avatarUrl() {
        return avatarUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String displayName() {
        return displayName;
    }

    public String id() {
        return id;
    }

    public String type() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(displayName);
        parcel.writeString(avatarUrl);
    }

    public static final Parcelable.Creator<Sender> CREATOR
        = new Parcelable.Creator<Sender>() {
        @Override
        public Sender createFromParcel(Parcel in) {
            return new Sender(in);
        }

        @Override
        public Sender[] newArray(int size) {
            return new Sender[size];
        }
    };

}
