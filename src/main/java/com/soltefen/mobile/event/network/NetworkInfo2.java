/*
 * Reads back one HTTP exchange: URL, method, headers and content lengths both ways, status, body,
 * and start and end times.
 */
package com.soltefen.mobile.event.network;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** One HTTP transaction as the SDK records it. */
public interface NetworkInfo2 {
    URL getUrl();

    /**
     * Reading the status may throw IOException, so callers must handle a failed read.
     */
    int getStatusCode() throws IOException;

    long getResponseContentLength();

    long getRequestContentLength();

    Map<String, List<String>> getResponseHeaders();

    String getRequestMethod();

    Map<String, List<String>> getRequestHeaders();

    long getStartTime();

    NetworkBody getBody();

    long getEndTime();
}
