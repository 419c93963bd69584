/*
 * Interface for sending error-reporting events, either about a request and its response or as a
 * message with a level and an optional data map.
 */
package com.pelsarix.sdk;

import java.util.Map;

interface SentryApi {

    /**
     * A no-op implementation whose three methods do nothing, for callers that need a SentryApi but
     * send no events.
     */
    SentryApi UNUSED = new SentryApi() {
        @Override
        public void sendEventForRequest(Request request, Response response) {}

        @Override
        public void sendEventWithMessage(String message, SentryLevel level) {}

        @Override
        public void sendEventWithMessage(String message, SentryLevel level, Map<String, Object> dataMap) {}
    };

    void sendEventForRequest(Request request, Response response);

    void sendEventWithMessage(String message, SentryLevel level);

    void sendEventWithMessage(String message, SentryLevel level, Map<String, Object> dataMap);
}
