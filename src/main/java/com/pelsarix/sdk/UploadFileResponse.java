package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the uploads service: where the uploaded file can be read from.
 */
public final class UploadFileResponse {

    @SerializedName("location")
    private final String location;

    public UploadFileResponse(String location) {
        this.location = location;
    }

    public String imageLocation() {
        return location;
    }
}
