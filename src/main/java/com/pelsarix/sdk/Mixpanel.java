/*
 * Wraps a Mixpanel client for the SDK's analytics. It holds one MixpanelAPI instance and exposes
 * identify, people-property, timing and event calls on it. It also defines the property keys that
 * the trackers attach to events. Building a new wrapper resets the client's stored identity, so no
 * earlier identify call stays in effect.
 */
package com.pelsarix.sdk;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import org.json.JSONObject;

public final class Mixpanel {

    /**
     * These are property key constants shared with the trackers in this package. The values are
     * the exact names sent to Mixpanel, so renaming one changes the reported property.
     */
    static final String SDK_USER_PROPERTY = "sdk-user";
    static final String SDK_API_KEY_PROPERTY = "sdk-api-key";
    static final String SDK_VERSION_PROPERTY = "sdk-version";
    static final String SDK_PLATFORM_PROPERTY = "sdk-platform";
    static final String SDK_PLATFORM_VALUE = "android";
    static final String SDK_PLATFORM_VERSION_PROPERTY = "sdk-platform-version";
    static final String SDK_LANGUAGE_PROPERTY = "sdk-language";
    static final String APP_VERSION_PROPERTY = "app-version";
    static final String OS_VERSION_PROPERTY = "os-version";
    static final String PUSH_TOKEN_PROPERTY = "push token";
    static final String CREATE_ENCOUNTER_PROPERTY = "encounters created";
    static final String MESSAGE_SENT_PROPERTY = "message sent";
    static final String LAST_TRIAGE_PROPERTY = "last triage";
    static final String AUTH_COUNT_PROPERTY = "auth count";
    static final String AUTH_MODE_PROPERTY = "auth mode";
    static final String ORG_NAME_PROPERTY = "org name";
    static final String APP_IDENTIFIER_PROPERTY = "app-identifier";
    static final String IS_GUESS_PROPERTY = "isGuess";

    private final MixpanelAPI mixpanelAPI;

    public Mixpanel(Context context) {
        mixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true);
        // Clears any identity left from an earlier session before this wrapper is used.
        mixpanelAPI.reset();
    }

    public void addPeopleParams(Map<String, String> params) {
        // Copies each entry into one JSON object and sets them all as people properties in a
        // single call. If anything throws, nothing is set and the error is dropped.
        try {
            JSONObject jsonObj = new JSONObject();
            for (Map.Entry<String, String> param : params.entrySet()) {
                jsonObj.put(param.getKey(), param.getValue());
            }
            mixpanelAPI.getPeople().set(jsonObj);
        } catch (Exception exception) {
            return;
        }
    }

    public void identify(String uniqueId) {
        mixpanelAPI.identify(uniqueId);
    }

    /**
     * Adds 1 to the people property whose name is passed in.
     */
    public void increment(String uniqueId) {
        mixpanelAPI.getPeople().increment(uniqueId, 1);
    }

    public void reset() {
        mixpanelAPI.reset();
    }

    /**
     * Joins the platform and a fixed version with a hyphen, giving "android-3.20.4".
     */
    public String sdkPlatformVersion() {
        return String.format("%1$s-%2$s", SDK_PLATFORM_VALUE, "3.20.4");
    }

    /**
     * Starts a timer for the named event, so a later track call with the same name reports the
     * elapsed time.
     */
    public void time(String event) {
        mixpanelAPI.timeEvent(event);
    }

    public void track(String event, JSONObject jsonObject) {
        mixpanelAPI.track(event, jsonObject);
    }
}
