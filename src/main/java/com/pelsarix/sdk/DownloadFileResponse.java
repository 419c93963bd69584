/*
 * Pairs a content InputStream with its file type string; the class only hands back the stream it
 * was given and never reads or closes it.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.InputStream;

final class DownloadFileResponse {

    @SerializedName("fileType")
    private final String fileType;

    @SerializedName("stream")
    private final InputStream stream;

    public DownloadFileResponse(InputStream stream, String fileType) {
        this.stream = stream;
        this.fileType = fileType;
    }

    public String fileType() {
        return this.fileType;
    }

    public InputStream stream() {
        return this.stream;
    }
}
