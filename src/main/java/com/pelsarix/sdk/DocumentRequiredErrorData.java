/*
 * Wraps the raw map of an error whose requiredDocuments entry lists documents, as PagerErrorData
 * that survives a Parcel round trip. The map constructor keeps the caller's map and the list
 * stored inside it, while the Parcel constructor fills new collections.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DocumentRequiredErrorData implements PagerErrorData {

    private static final String DOCUMENT_MESSAGE_KEY = "messageId";
    private static final String DOCUMENT_VERSION_KEY = "versionId";
    private static final String DOCUMENT_ID_KEY = "documentId";
    public static final Parcelable.Creator<DocumentRequiredErrorData> CREATOR = new Parcelable.Creator<DocumentRequiredErrorData>() {
        @Override
        public DocumentRequiredErrorData createFromParcel(Parcel source) {
            return new DocumentRequiredErrorData(source);
        }

        @Override
        public DocumentRequiredErrorData[] newArray(int size) {
            return new DocumentRequiredErrorData[size];
        }
    };
    private Map<String, Object> rawData;
    private final List<Map<String, Object>> requiredDocuments;

    /**
     * Reads the map first and then the list, the same order writeToParcel uses, with the Map class
     * loader for nested values.
     */
    public DocumentRequiredErrorData(Parcel source) {
        rawData = new HashMap<>();
        source.readMap(rawData, Map.class.getClassLoader());

        requiredDocuments = new ArrayList<>();
        source.readList(requiredDocuments, Map.class.getClassLoader());
    }

    public DocumentRequiredErrorData(Map<String, Object> rawError) {
        this.rawData = rawError;

        // The list is the object stored in rawError, so a change through either reference is seen
        // by both. A missing key gives null, and a value that is not a List throws
        // ClassCastException here.
        requiredDocuments = (List<Map<String, Object>>) rawError.get("requiredDocuments");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Map<String, Object> rawData() {
        return rawData;
    }

    public List<Map<String, Object>> requiredDocuments() {
        return requiredDocuments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every map value and list entry must be a type that Parcel can write as a value, or
        // writing throws.
        dest.writeMap(rawData);

        dest.writeList(requiredDocuments);
    }
}
