/*
 * Holds the running count of one app event, starting at zero through the no-argument constructor
 * that Gson uses, or at a given value.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

/** A counted app event (criteria: significantEventThresholds). */
public class SignificantEvent {
    @SerializedName("count")
    private int count;

    public SignificantEvent() {
    }

    public SignificantEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void increment() {
        count++;
    }
}
