/*
 * Immutable holder of a recipient type, which Gson reads and writes under the recipientType JSON
 * key.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class Receipt {

    static final String PATIENT = "patient";
    static final Receipt EMPTY = new Receipt("");

    @SerializedName("recipientType")
    private final String recipientType;

    public Receipt(String recipientType) {
        this.recipientType = recipientType;
    }

    public String recipientType() {
        return recipientType;
    }
}
