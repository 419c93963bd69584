/*
 * Wraps an HTTP status, message, headers and a body stream, and can buffer that stream into memory
 * so the body can be read as text repeatedly. copyIn drains the input into a ByteArrayOutputStream
 * on first use, either at construction when forceCopyIn is set or on the first toString call. It
 * then closes both streams through close().
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Response implements Closeable {
    private int code;
    private String responseMessage;
    private Map<String, List<String>> headers;
    private InputStream inRawResponse;
    private ByteArrayOutputStream rawResponse;
    /**
     * Set before copying starts, so even a failed copy is never retried and the stream is read at
     * most once.
     */
    private boolean alreadyCopied;

    public Response(int code, String message, @Nullable InputStream rawResponse) {
        this(code, message, rawResponse, false);
    }

    public Response(int code, String message, @Nullable InputStream rawResponse, boolean forceCopyIn) {
        this.code = code;
        this.inRawResponse = rawResponse;
        this.responseMessage = message;
        if (forceCopyIn) copyIn();
    }

    public int code() {
        return code;
    }

    @NonNull public Response headers(Map<String, List<String>> headers) {
        this.headers = headers;
        return this;
    }

    // Returns the last value of the header, or an empty string if none
    public String header(@NonNull String key) {
        String header = "";
        if (!CollectionUtils.empty(headers)) {
            // Example: values ["a", "b"] leave "b"; an absent key or an empty list leaves the
            // empty result.
            List<String> headerValues = headers().get(key);
            if (!CollectionUtils.empty(headerValues)) {
                for (String value : headerValues) {
                    header = value;
                }
            }
        }
        return header;
    }

    public Map<String, List<String>> headers() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    @Nullable public InputStream inRawResponse() {
        return inRawResponse;
    }

    public boolean isSuccessful() {
        // Only 2xx counts, so 204 is successful while 304 is not.
        return code >= 200 && code < 300;
    }

    public OutputStream rawResponse() {
        return rawResponse;
    }

    public String responseMessage() {
        return responseMessage;
    }

    @Nullable @Override public String toString() {
        return toString("UTF-8");
    }

    @Nullable public String toString(@Nullable String appCharset) {
        if (appCharset == null || appCharset.length() == 0) appCharset = "UTF-8";
        copyIn();
        try {
            // Returns null when there was no stream, the copy failed, or the charset name is not
            // supported.
            if (rawResponse != null) return rawResponse.toString(appCharset);
        } catch (UnsupportedEncodingException e) {
            //Ignored
        }
        return null;
    }

    private void copyIn() {
        if (alreadyCopied) return;
        alreadyCopied = true;
        if (inRawResponse != null) {
            rawResponse = new ByteArrayOutputStream();
            try {
                // If copying throws, the partial buffer is discarded and the input closed, so
                // toString returns null rather than partial text.
                IOUtils.copy(inRawResponse, rawResponse);
            } catch (IOException e) {
                //Nullify rawResponseStream
                rawResponse = null;
                IOUtils.safelyClose(inRawResponse);
                inRawResponse = null;
            } finally {
                // Runs after success and failure alike; closing a ByteArrayOutputStream has no
                // effect, so buffered bytes stay readable afterwards.
                IOUtils.safelyClose(this);
            }
        }
    }

    @Override public void close() {
        IOUtils.safelyClose(inRawResponse);
        IOUtils.safelyClose(rawResponse);
    }
}
