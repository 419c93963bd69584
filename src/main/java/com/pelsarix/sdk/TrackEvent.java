/*
 * Catalogs each tracked analytics event as an enum constant that pairs a readable message with an
 * optional TrackPage. Tracker sends engines the message string, not the constant name. It turns
 * the page into a "source" parameter only when a page is set. Constants built with the
 * one-argument constructor have a null page, so their logged parameters carry type "event" and no
 * source. Renaming a constant changes nothing engines see, while editing a message string changes
 * the logged event name.
 */
package com.pelsarix.sdk;

public enum TrackEvent {
    /**
     * This is the only constant tied to the CHAT_HISTORY page, so it is the only event logged with
     * source "chat history".
     */
    CHAT_HISTORY_CHAT_SELECTED("chat history chat selected", TrackPage.CHAT_HISTORY),
    /**
     * The invite events are attributed to the chat page, not the video call page, so engines see
     * source "chat" for them.
     */
    VIDEOCALL_INVITE_REJECTED("videocall invite rejected", TrackPage.CHAT),
    VIDEOCALL_INVITE_ACCEPTED("videocall invite accepted", TrackPage.CHAT),
    VIDEOCALL_INVITE_RECEIVED("videocall invite received", TrackPage.CHAT),
    /**
     * The message uses a different word order from the constant name: engines receive "videocall
     * invite permissions rejected".
     */
    VIDEOCALL_INVITE_REJECTED_BY_PERMISSIONS("videocall invite permissions rejected", TrackPage.CHAT),
    VIDEOCALL_INVITE_REJECTED_SUCCESS("videocall invite rejected success", TrackPage.CHAT),
    VIDEOCALL_INVITE_REJECTED_ERROR("videocall invite rejected error", TrackPage.CHAT),
    VIDEOCALL_INVITE_ACCEPTED_ERROR("videocall invite accepted error", TrackPage.CHAT),
    WAITING_ROOM_FETCH_ERROR("waiting room fetch error", TrackPage.CHAT),
    /**
     * Sent and received messages both carry source "chat", while CHAT_MESSAGE_SEND_ERROR further
     * down has no page and so no source.
     */
    CHAT_MESSAGE_SENT("chat message sent", TrackPage.CHAT),
    
    /**
     * Feedback activity and widget
     */
    FEEDBACK_ACTIVITY_EVENT_INIT("feedback alternative init", TrackPage.FEEDBACK_VIEW),
    /**
     * Cancel and done share the "feedback alternative" stem with the init event above, whose
     * message reads "feedback alternative init" despite its constant name.
     */
    FEEDBACK_ALTERNATIVE_TAP_CANCEL("feedback alternative cancel pressed", TrackPage.FEEDBACK_VIEW),
    FEEDBACK_ALTERNATIVE_TAP_DONE("feedback alternative done pressed", TrackPage.FEEDBACK_VIEW),
    /**
     * The message has no feedback prefix, so only the "feedback view" source links it to that
     * page.
     */
    FEEDBACK_VISIT_RATED("visit rated", TrackPage.FEEDBACK_VIEW),
    FEEDBACK_SUBMIT_ERROR("feedback submit error", TrackPage.FEEDBACK_VIEW),
    
    /**
     * Video call activity
     */
    VIDEOCALL_CONNECTION_SUCCESS("videocall connection succeed", TrackPage.VIDEOCALL),
    /**
     * Success and error both carry source "videocall", so either outcome of a connection attempt
     * is logged against the same page.
     */
    VIDEOCALL_CONNECTION_ERROR("videocall connection error", TrackPage.VIDEOCALL),
    VIDEOCALL_DISCONNECT("videocall disconnect", TrackPage.VIDEOCALL),
    VIDEOCALL_TAP_HANG_UP("videocall hang up", TrackPage.VIDEOCALL),
    VIDEOCALL_ENDED("videocall call ended", TrackPage.VIDEOCALL),
    /**
     * This is separate from VIDEOCALL_INVITE_REJECTED: this one logs with source "videocall", that
     * one with source "chat".
     */
    VIDEOCALL_REJECTED("videocall call rejected", TrackPage.VIDEOCALL),
    
    /**
     * Appointments page
     */
    APPOINTMENTS_FRAGMENT_EVENT_INIT("Appointments start loading", TrackPage.APPOINTMENTS),
    /**
     * These messages keep a capital first letter, so an engine that matches names by exact text
     * must use that casing.
     */
    APPOINTMENTS_FRAGMENT_EVENT_SUCCESS("Appointments list success", TrackPage.APPOINTMENTS),
    APPOINTMENTS_FRAGMENT_EVENT_ERROR("Appointments error", TrackPage.APPOINTMENTS),
    APPOINTMENTS_FRAGMENT_EVENT_EMPTY("Appointments list empty", TrackPage.APPOINTMENTS),
    APPOINTMENTS_FRAGMENT_EVENT_SELECTED("Appointment selected", TrackPage.APPOINTMENTS),
    
    /**
     * TOS activity
     */
    TOS_ERROR_LOADING("tos error loading", TrackPage.TERMS_OF_SERVICE),
    /**
     * Consent update success and its error counterpart below both log under source "terms of
     * service".
     */
    TOS_CONSENT_UPDATE_SUCCESS("tos update consent success", TrackPage.TERMS_OF_SERVICE),
    TOS_TAP_PRIVACY("tos privacy button pressed", TrackPage.TERMS_OF_SERVICE),
    TOS_TAP_TOS("tos terms button pressed", TrackPage.TERMS_OF_SERVICE),
    TOS_CONSENT_UPDATE_ERROR("tos update consent error", TrackPage.TERMS_OF_SERVICE),
    TOS_TAP_AGREE("tos button agree pressed", TrackPage.TERMS_OF_SERVICE),
    
    /***
     * Provider not found
     */
    PROVIDER_NOT_FOUND("service not available"),
    
    /**
     * Chat fragment page
     */
    ENCOUNTER_FRAGMENT_EVENT_LOADING_START("loading check session status start", TrackPage.CHAT),
    /**
     * Each chat page event gets source "chat" from Tracker's event parameters, added after any
     * caller parameters.
     */
    TAP_TRIAGE_BANNER("triage banner tapped", TrackPage.CHAT),
    CALL_NURSE_REQUESTED_FROM_CHAT("call nurse", TrackPage.CHAT),
    CHAT_TAP_SEND("chat user pressed send", TrackPage.CHAT),
    CHAT_TAP_SEND_TRY_AGAIN("chat user pressed send try again", TrackPage.CHAT),
    CHAT_TAP_DELETE_MESSAGE("chat user pressed delete message", TrackPage.CHAT),
    CHAT_MESSAGE_RECEIVED("chat message received", TrackPage.CHAT),
    /**
     * The constant is named as an encounter fragment event, but engines receive "chat
     * reconnected".
     */
    ENCOUNTER_FRAGMENT_EVENT_RECONNECTED("chat reconnected", TrackPage.CHAT),
    /**
     * Text links and link widgets log under separate messages, so taps from each path can be
     * counted apart.
     */
    TEXT_LINK_PRESSED("text link pressed", TrackPage.CHAT),
    LINK_WIDGET_PRESSED("link widget pressed", TrackPage.CHAT),
    
    /**
     * Appointment detail page
     */
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_INIT("Appointment detail start loading", TrackPage.APPOINTMENT_DETAIL),
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_CANCEL("Appointment detail cancel pressed", TrackPage.APPOINTMENT_DETAIL),
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_RESCHEDULE("Appointment detail reschedule pressed", TrackPage.APPOINTMENT_DETAIL),
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_CHAT_HISTORY("Appointment detail chat history pressed",
            TrackPage.APPOINTMENT_DETAIL),
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_CLOSE("Appointment detail close", TrackPage.APPOINTMENT_DETAIL),
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_LOADED("Appointment detail loaded", TrackPage.APPOINTMENT_DETAIL),
    /**
     * The message lacks the "Appointment detail" prefix its siblings use, so only the source ties
     * it to that page.
     */
    APPOINTMENT_DETAIL_ADD_TO_CALENDAR_PRESSED("add to calendar button pressed",
            TrackPage.APPOINTMENT_DETAIL),
    
    /**
     * From here on most constants use the one-argument constructor, so their page is null and
     * Tracker adds no source parameter.
     */
    CHAT_OPTION_PICKED("chat option picker picked"),
    /**
     * This has the same message text as TOS_ERROR_LOADING but no page, so engines can tell the two
     * apart only by whether a source parameter is present.
     */
    TOS_LOADING_ERROR("tos error loading"),
    TAP_CLOSE("button close pressed"),
    
    /**
     * These four events cover the button press, request start, success and failure of ending an
     * encounter, all attributed to the chat page.
     */
    REQUEST_END_ENCOUNTER("end encounter button pressed", TrackPage.CHAT),
    REQUEST_END_ENCOUNTER_START("end encounter request start", TrackPage.CHAT),
    REQUEST_END_ENCOUNTER_SUCCESS("end encounter request successful", TrackPage.CHAT),
    REQUEST_END_ENCOUNTER_ERROR("end encounter request failed", TrackPage.CHAT),
    
    REAL_RX_PAGER_API_EVENT_LOADING_ERROR_GET_USER("loading error get user"),
    /**
     * Unlike the appointment detail events above, this error has no page, so its log has no
     * "appointment detail" source.
     */
    APPOINTMENT_DETAIL_ACTIVITY_EVENT_ERROR("Appointment detail error loading"),
    PAGER_SDK_EVENT_ERROR("Pager sdk error"),
    CHAT_ERROR("chat error received"),
    CHAT_END_TRIAGE("end triage"),
    CHAT_MESSAGE_SEND_ERROR("chat message failed to send"),
    
    /**
     * Chat
     */
    CHAT_VIEW_STATE_ERROR("chat error view state"),
    CHAT_VIEW_STATE_ERROR_CATCHED("chat error view state catched"),
    CHAT_SEND_IMAGE_PRESSED("chat send image button pressed"),
    CHAT_LOADING_IMAGE_ERROR("chat loading image error"),
    
    /**
     * SDK lifecycle events come in start, error and success triples that share a message stem and
     * have no page attached.
     */
    SDK_INIT_START("sdk init start"),
    SDK_INIT_ERROR("sdk init error"),
    SDK_INIT_SUCCESS("sdk init success"),
    
    SDK_LOGOUT_START("sdk logout start"),
    SDK_LOGOUT_ERROR("sdk logout error"),
    SDK_LOGOUT_SUCCESS("sdk logout success"),
    
    /**
     * This is logged separately from the token, code and guest groups below, each of which has its
     * own start, error and success messages.
     */
    SDK_AUTHENTICATION_METHOD_CALLED("sdk authentication method called"),
    SDK_TOKEN_AUTHENTICATION_START("sdk token authentication start"),
    SDK_TOKEN_AUTHENTICATION_ERROR("sdk token authentication error"),
    SDK_TOKEN_AUTHENTICATION_SUCCESS("sdk token authentication success"),
    SDK_CODE_AUTHENTICATION_START("sdk code authentication start"),
    SDK_CODE_AUTHENTICATION_ERROR("sdk code authentication error"),
    SDK_CODE_AUTHENTICATION_SUCCESS("sdk code authentication success"),
    SDK_GUEST_AUTHENTICATION_START("sdk guest authentication start"),
    SDK_GUEST_AUTHENTICATION_ERROR("sdk guest authentication error"),
    SDK_GUEST_AUTHENTICATION_SUCCESS("sdk guest authentication success"),
    
    SDK_CONSUMED_SESSION_INVALIDATED("sdk consumer session did invalidate"),
    
    /**
     * The by-id fetch repeats the plain fetch group, including a not-found outcome that is logged
     * separately from error.
     */
    SDK_FETCH_ENCOUNTER_START("sdk fetch encounter start"),
    SDK_FETCH_ENCOUNTER_ERROR("sdk fetch encounter error"),
    SDK_FETCH_ENCOUNTER_NOT_FOUND("sdk fetch encounter not found"),
    SDK_FETCH_ENCOUNTER_SUCCESS("sdk fetch encounter success"),
    SDK_FETCH_ENCOUNTER_BY_ID_START("sdk fetch encounter by id start"),
    SDK_FETCH_ENCOUNTER_BY_ID_ERROR("sdk fetch encounter by id error"),
    SDK_FETCH_ENCOUNTER_BY_ID_NOT_FOUND("sdk fetch encounter by id not found"),
    SDK_FETCH_ENCOUNTER_BY_ID_SUCCESS("sdk fetch encounter by id success"),
    
    SDK_CREATE_ENCOUNTER_START("sdk create encounter start"),
    SDK_CREATE_ENCOUNTER_ERROR("sdk create encounter error"),
    SDK_CREATE_ENCOUNTER_SUCCESS("sdk create encounter success"),
    
    SDK_LOCATION_PROVIDED("sdk location provided by param"),
    SDK_LOCATION_FETCH_NEEDED("sdk location need to fetch"),
    SDK_LOCATION_FETCH_ERROR("sdk location fetch error"),
    SDK_LOCATION_GEOCODER_ERROR("sdk location geocoder error"),
    
    /**
     * Each controller event has an error variant. For appointment detail and encounter history,
     * the error message drops the word "controller".
     */
    SDK_ENCOUNTER_CONTROLLER("sdk encounter controller"),
    SDK_ENCOUNTER_CONTROLLER_ERROR("sdk encounter controller error"),
    SDK_APPOINTMENTS_CONTROLLER("sdk appointments controller"),
    SDK_APPOINTMENTS_CONTROLLER_ERROR("sdk appointments controller error"),
    SDK_APPOINTMENT_DETAIL_CONTROLLER("sdk appointment detail controller"),
    SDK_APPOINTMENT_DETAIL_CONTROLLER_ERROR("sdk appointment detail error"),
    SDK_ENCOUNTER_HISTORY_CONTROLLER("sdk encounter history controller"),
    SDK_ENCOUNTER_HISTORY_CONTROLLER_ERROR("sdk encounter history error"),
    SDK_SESSION_WANTS_TO_CREATE_CHAT("sdk session wants to create chat"),
    
    SDK_ENCOUNTER_UPDATE_INTENT("sdk encounter update intent"),
    SDK_ENCOUNTER_UPDATE_SUCCESS("sdk encounter update success"),
    SDK_ENCOUNTER_UPDATE_ERROR("sdk encounter update error"),
    
    SDK_FETCH_UNREAD_MESSAGES("sdk fetch unread messages"),
    SDK_FETCH_UNREAD_MESSAGES_ERROR("sdk fetch unread messages error"),
    SDK_FETCH_UNREAD_MESSAGES_SUCCESS("sdk fetch unread messages success"),
    
    SDK_TOC_CONTROLLER("sdk toc controller"),
    SDK_TOC_CONTROLLER_ERROR("sdk toc controller error"),
    
    SDK_FETCH_ENCOUNTER_REASONS("sdk fetch encounter reasons"),
    SDK_FETCH_ENCOUNTER_REASONS_ERROR("sdk fetch encounter reasons error"),
    SDK_FETCH_ENCOUNTER_REASONS_SUCCESS("sdk fetch encounter reasons success"),
    
    /**
     * This failing outcome uses the word "failure" where most groups use "error".
     */
    SDK_UPDATE_PUSH_NOTIFICATION_TOKEN("sdk update push notification token"),
    SDK_UPDATE_PUSH_NOTIFICATION_TOKEN_SUCCESS("sdk update push notification token success"),
    SDK_UPDATE_PUSH_NOTIFICATION_TOKEN_FAILURE("sdk update push notification token failure"),
    
    CHAT_HISTORY_ERROR("chat error loading history"),
    OPEN_FILE_OUTSIDE_SDK("open file outside sdk"),
    SHOW_PDF_INSIDE_SDK("show pdf file inside sdk"),
    NO_EXTERNAL_APP_TO_OPEN("no external app to open file"),
    URL_LINK_OPEN_ERROR("url link open error"),
    
    /**
     * Documents activity and widget
     */
    SDK_DOCUMENT_CONTROLLER("sdk document activity"),
    /**
     * The message mixes cases ("ACTIVITY"), and engines receive it exactly as written.
     */
    SDK_DOCUMENT_ACTIVITY_ERROR("sdk document ACTIVITY error"),
    SDK_DOCUMENT_FRAGMENT_ERROR("sdk document fragment error"),
    DOCUMENT_LOADING_ERROR("document load error"),
    DOCUMENT_ACCEPT_SUCCESS("document accept success"),
    DOCUMENT_ACCEPT_ERROR("document accept error"),
    DOCUMENT_ACCEPT_PRESSED("document accept pressed"),
    
    /**
     * Video call permission requests
     */
    VIDEO_CALL_PERMISSIONS_REQUEST_MICROPHONE("request microphone permission"),
    VIDEO_CALL_PERMISSIONS_REQUEST_CAMERA("request camera permission"),
    
    SDK_ENCOUNTER_STATE_CHANGED("sdk encounter state changed"),
    SDK_ENCOUNTER_STATE_INTERNAL_ERROR_SHOW("sdk encounter state internal error show"),
    SDK_ENCOUNTER_STATE_INTERNAL_ERROR_RETRY("sdk encounter state internal error retry"),
    
    STATE_POLLING_START("sdk encounter state polling start"),
    STATE_POLLING_STOP("sdk encounter state polling stop"),
    
    SDK_MESSAGES_POLLING_START("sdk messages polling start"),
    SDK_MESSAGES_POLLING_STOP("sdk messages polling stop"),
    SDK_PAGER_ACTIVITY_START("sdk pager activity start"),
    SDK_PAGER_ACTIVITY_STOP("sdk pager activity stop"),
    SDK_UPDATE_LANGUAGE("sdk update language"),
    
    /**
     * The semicolon separates the constants from the fields and constructors, so new events go
     * before it.
     */
    SDK_FETCH_STATUS_ERROR("sdk fetch status failed");
    
    /**
     * This text is handed to engines as the event name and is also returned by toString.
     */
    private final String message;
    /**
     * This is null for constants built with the one-argument constructor, and Tracker then leaves
     * out the source parameter.
     */
    private final TrackPage page;
    
    /**
     * Delegates with a null page, which marks the event as having no source.
     */
    TrackEvent(String message) {
        this(message, null);
    }
    
    TrackEvent(String message, TrackPage page) {
        this.message = message;
        this.page = page;
    }
    
    public String getMessage() {
        return message;
    }
    
    /**
     * May return null, so callers check it first, as Tracker.eventParams does.
     */
    public TrackPage getTrackPage() {
        return page;
    }
    
    @Override
    public String toString() {
        // Returns the message rather than the constant name, so concatenating or printing a
        // TrackEvent shows its message text.
        return message;
    }
}
