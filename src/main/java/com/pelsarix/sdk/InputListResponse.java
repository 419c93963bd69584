/*
 * Wraps a Gson-parsed response holding a flat list of items and a list of grouped sections, and
 * writes both to an Android parcel in that order.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class InputListResponse implements Parcelable {

    /**
     * The lists are created empty at declaration because the parcel constructor's readList adds
     * into an existing list instead of making one.
     */
    @SerializedName("items")
    private final List<InputListItemResponse> items = new ArrayList<>();

    @SerializedName("groups")
    private final List<SearchListSection> searchListSections = new ArrayList<>();

    public InputListResponse(Parcel in) {
        // Items are read before sections, matching writeToParcel; readList restores each element
        // by its written class, loaded through the given class loader.
        in.readList(items, InputListItemResponse.class.getClassLoader());
        in.readList(searchListSections, SearchListSection.class.getClassLoader());
    }

    public List<InputListItemResponse> items() {
        return items;
    }

    public List<SearchListSection> searchListSections() {
        return searchListSections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
        dest.writeList(searchListSections);
    }

    public static final Creator<InputListResponse> CREATOR = new Creator<InputListResponse>() {
        @Override
        public InputListResponse createFromParcel(Parcel in) {
            return new InputListResponse(in);
        }

        @Override
        public InputListResponse[] newArray(int size) {
            return new InputListResponse[size];
        }
    };
}
