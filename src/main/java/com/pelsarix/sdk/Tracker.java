/*
 * Fans analytics calls out to every registered TrackEngine, adding a "type" parameter and, for
 * events that have a page, a "source" parameter. Events and pages are logged through the static
 * track overloads, or through a Builder that collects parameters and an optional throwable whose
 * details become error parameters. Engines live in one static list: addEngine appends to it and
 * reset clears it, and a track call made while the list is empty logs nothing. Every engine gets
 * the same params map instance.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class Tracker {
    /**
     * These are parameter keys callers use when building event parameters, and engines see these
     * strings as the keys.
     */
    static final String ACTIVITY_NAME_PARAM = "activity name";
    static final String CONFIG_ATTRIBUTES_PARAM = "config attributes";
    static final String CONFIG_REASON_PARAM = "config reason";
    static final String ERROR_CODE_PARAM = "error code";
    static final String ERROR_MESSAGE_PARAM = "error message";
    static final String ERROR_TYPE_PARAM = "error type";
    static final String MESSAGE_ID_PARAM = "message id";
    static final String MESSAGE_TYPE_PARAM = "message type";
    static final String PAYLOAD_PARAM = "payload";
    static final String REASON_PARAM = "reason";
    static final String SDK_STATE_PARAM = "sdk state";
    static final String SETUP_MODE_PARAM = "setup mode";
    static final String SERVICE_PARAM = "service";
    static final String STATE_PARAM = "state";
    static final String TRIAGE_ID_PARAM = "triage id";
    static final String TYPE = "type";
    static final String DOCUMENT_ID_PARAM = "document id";
    
    static final String DOCUMENTS_PARAM = "documents";
    static final String ALLOW_END_BY_MEMBER_PARAM = "allowEndByMember";
    static final String HAS_ACCEPTED_CONSENT_PARAM = "hasAcceptedConsent";
    
    static final String HAS_ADDRESS = "hasAddress";
    static final String LOCATION_PROVIDED_BY_APP = "location provided by app";
    
    static final String VERSION_ID_PARAM = "version id";
    /**
     * The list is shared by all calls and accepts duplicates, so an engine added twice logs each
     * call twice.
     */
    private static final List<TrackEngine> ENGINES = new ArrayList<>();
    /**
     * Value stored under "type" for events, while page views use PAGE.
     */
    static final String EVENT = "event";
    static final String IMAGE_TYPE = "image";
    private static final String PAGE = "page";
    private static final String SOURCE = "source";
    static final String TEXT_TYPE = "text";
    
    public static void track(TrackEvent event) {
        track(event, new HashMap<String, Object>());
    }
    
    /**
     * Writes into the caller's map. The type and source entries are put after the caller's
     * entries, so they replace any values the caller stored under "type" or "source".
     */
    public static void track(TrackEvent event, HashMap<String, Object> params) {
        params.putAll(eventParams(event));
        track(event.getMessage(), params);
    }
    
    public static void track(TrackPage page) {
        track(page, new HashMap<String, Object>());
    }
    
    /**
     * Adds only "type" = "page", so page views carry no source parameter.
     */
    public static void track(TrackPage page, HashMap<String, Object> params) {
        params.putAll(pageParams());
        track(page.getMessage(), params);
    }
    
    /**
     * Every engine receives the same map instance, so a change one engine makes to it is visible
     * to the engines after it in the list.
     */
    private static void track(String message, HashMap<String, Object> params) {
        for (TrackEngine engine : ENGINES) {
            engine.log(message, params);
        }
    }
    
    private Tracker() {
        // Throwing here blocks instances even through reflection, so the class is used only
        // through its static methods.
        throw new AssertionError("No instances.");
    }
    
    public static void addEngine(@NonNull TrackEngine engine) {
        ENGINES.add(engine);
    }
    
    public static Builder event(TrackEvent event) {
        return new Builder(event);
    }
    
    private static HashMap<String, Object> eventParams(TrackEvent event) {
        HashMap<String, Object> params = new HashMap<>();
        // The literal key equals TYPE. For example, an event with page CHAT yields {type=event,
        // source=chat}, and an event with no page yields {type=event}.
        params.put("type", EVENT);
        if (event.getTrackPage() != null) {
            params.put("source", event.getTrackPage().toString());
        }
        return params;
    }
    
    public static Builder page(TrackPage page) {
        return new Builder(page);
    }
    
    private static HashMap<String, Object> pageParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", PAGE);
        return params;
    }
    
    public static void reset() {
        // After this, track calls log nothing until addEngine is called again.
        ENGINES.clear();
    }
    
    public static void timeEvent(TrackEvent event) {
        // Timing is keyed by the event's message string, the same name track passes to engines,
        // and this call goes to Mixpanel directly rather than through the registered engines.
        SDKProvider.mixpanel().time(event.getMessage());
    }
    
    /**
     * Collects parameters and an optional throwable, then logs once through track. Builders come
     * only from Tracker.event or Tracker.page, so exactly one of trackEvent and trackPage is set.
     */
    public static final class Builder {
        private HashMap<String, Object> params = new HashMap<>();
        private Throwable throwable;
        private TrackEvent trackEvent;
        private TrackPage trackPage;
        
        private Builder(TrackEvent trackEvent) {
            this.trackEvent = trackEvent;
        }
        
        /**
         * A later put with the same key replaces the earlier value.
         */
        public Builder putParam(@NonNull String param, @NonNull Object value) {
            params.put(param, value);
            return this;
        }
        
        public Builder putParam(@NonNull String param, @NonNull String value) {
            params.put(param, value);
            return this;
        }
        
        private Builder(TrackPage trackPage) {
            this.trackPage = trackPage;
        }
        
        private static void checkIfIsANetworkException(Throwable throwable, HashMap<String, Object> errorParams) {
            // A null throwable fails the instanceof test, so a missing cause adds nothing.
            if (throwable instanceof NetworkException) {
                NetworkException networkException = (NetworkException) throwable;
                extraParametersForNetworkException(errorParams, networkException);
            }
        }
        
        private static void checkIfIsAnHttpException(Throwable throwable, HashMap<String, Object> errorParams) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                extraParametersForHttpException(errorParams, httpException);
            }
        }
        
        /**
         * Checks the throwable and its cause for HTTP details, the cause for network details, then
         * the throwable for a PagerException error type. If both the throwable and its cause are
         * HttpExceptions, the cause's values are written second and win.
         */
        private static HashMap<String, Object> errorParams(Throwable throwable) {
            HashMap<String, Object> params = new HashMap<>();
            checkIfIsAnHttpException(throwable, params);
            Throwable cause = throwable.getCause();
            checkIfIsAnHttpException(cause, params);
            checkIfIsANetworkException(cause, params);
            if (throwable instanceof PagerException) {
                PagerException pagerException = (PagerException) throwable;
                params.put(ERROR_TYPE_PARAM, pagerException.error());
            }
            // This is put last, so it replaces any HTTP response message stored above. HashMap
            // also accepts a null message here.
            params.put(ERROR_MESSAGE_PARAM, throwable.getMessage());
            return params;
        }
        
        private static void extraParametersForHttpException(HashMap<String, Object> errorParams, HttpException httpException) {
            String message = httpException.response().responseMessage();
            String url = httpException.request().url();
            // The response code goes under "error code" and the request URL under "service".
            errorParams.put(ERROR_CODE_PARAM, httpException.response().code());
            errorParams.put(SERVICE_PARAM, url);
            errorParams.put(ERROR_MESSAGE_PARAM, message);
        }
        
        private static void extraParametersForNetworkException(HashMap<String, Object> errorParams, NetworkException networkException) {
            errorParams.put(ERROR_CODE_PARAM, networkException.errorCode());
        }
        
        public Builder putAllParam(@NonNull HashMap<String, Object> params) {
            this.params.putAll(params);
            return this;
        }
        
        /**
         * Error parameters are merged over the caller's params, and Tracker then adds type and
         * source on top, so a caller's "error message" is replaced whenever a throwable is set.
         * The event is used when present, otherwise the page.
         */
        public void track() {
            if (throwable != null) {
                params.putAll(errorParams(throwable));
            }
            
            if (trackEvent != null) {
                Tracker.track(trackEvent, params);
            } else {
                Tracker.track(trackPage, params);
            }
        }
        
        public Builder withThrowable(@NonNull Throwable throwable) {
            // Only the last throwable passed in is kept, and it is read when track is called.
            this.throwable = throwable;
            return this;
        }
    }
}
