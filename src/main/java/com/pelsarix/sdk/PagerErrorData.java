package com.pelsarix.sdk;

import android.os.Parcelable;

import java.util.Map;

/**
 * Contains the raw data in a Map format.
 */
public interface PagerErrorData extends Parcelable {

    /**
     * Extends Parcelable so it can travel in a Bundle or Intent; rawData gives the fields as a
     * map.
     */
    Map<String, Object> rawData();
}
