/*
 * Names the screens that events and page views are attributed to, each with the lowercase text
 * Tracker logs as a page view message or as an event's source.
 */
package com.pelsarix.sdk;

enum TrackPage {
    APPOINTMENT_DETAIL("appointment detail"),
    WEB_PAGE("web page"),
    FEEDBACK_VIEW("feedback view"),
    CHAT_HISTORY("chat history"),
    CHAT("chat"),
    VIDEOCALL("videocall"),
    APPOINTMENTS("appointments"),
    TERMS_OF_SERVICE("terms of service"),
    PROVIDER_SEARCH_DETAIL("provider search detail view");
    
    private final String message;
    
    TrackPage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return message;
    }
    
    @Override
    public String toString() {
        return message;
    }
}
