package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class allows a section for a search list.
 * A section has a title and a list of items
 */
final class SearchListSection implements Parcelable {

    /**
     * Required by Parcelable to rebuild instances from a parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<SearchListSection> CREATOR = new Creator<SearchListSection>() {
        @Override
        public SearchListSection createFromParcel(final Parcel in) {
            return new SearchListSection(in);
        }

        @Override
        public SearchListSection[] newArray(final int size) {
            return new SearchListSection[size];
        }
    };

    /**
     * Final and created empty, so readList fills it in place when unparcelling.
     */
    @SerializedName("items")
    private final List<InputListItemResponse> items = new ArrayList<>();

    @SerializedName("title")
    private final String title;

    /**
     * Reads title and then items. This order must match writeToParcel, so changing one side
     * requires changing the other.
     */
    public SearchListSection(final Parcel in) {
        title = in.readString();
        // The class loader of InputListItemResponse is needed to unmarshal the list elements.
        in.readList(items, InputListItemResponse.class.getClassLoader());
    }

    /**
     * This is the list of items associated with this section
     *
     * @return The list of items
     */
    public List<InputListItemResponse> items() {
        return items;
    }

    /**
     * This is the section's title
     *
     * @return The title
     */
    public String title() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeList(items);
    }
}
