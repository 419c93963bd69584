package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * One way to contact a provider: the kind (for example "phone") and its value.
 */
final class Contact {

    @SerializedName("code")
    private final String code;

    @SerializedName("value")
    private final String value;

    Contact(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String code() {
        return code;
    }

    public String value() {
        return value;
    }
}
