/*
 * Turns SDK log calls into Mixpanel events. Each property value is converted to a string, then
 * fixed SDK, app and configuration fields are added. The current user is added when a session
 * exists, and the result goes to Mixpanel.track. Exceptions are swallowed, so logging never throws
 * to the caller.
 */
package com.pelsarix.sdk;

import java.util.HashMap;

import org.json.JSONObject;

final class MixpanelTracker extends TrackEngine {

    private final Mixpanel mixpanel;

    private final Configuration configuration;
    private final String sdkVersion;

    public MixpanelTracker(Mixpanel mixpanel, Configuration configuration, String sdkVersion) {
        this.mixpanel = mixpanel;
        this.configuration = configuration;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void log(String event, HashMap<String, Object> properties) {
        try {
            JSONObject jsonObj = new JSONObject();
            // Values are stored through toString, so numbers and booleans arrive as strings. A
            // null value throws, and the catch below then drops the whole event.
            for (String key : properties.keySet()) {
                jsonObj.put(key, properties.get(key).toString());
            }
            // These standard keys are written after the caller's properties, so they overwrite any
            // caller entry with the same key.
            jsonObj.put(Mixpanel.SDK_PLATFORM_PROPERTY, Mixpanel.SDK_PLATFORM_VALUE);
            jsonObj.put(Mixpanel.SDK_VERSION_PROPERTY, sdkVersion);
            jsonObj.put(Mixpanel.SDK_PLATFORM_VERSION_PROPERTY, mixpanel.sdkPlatformVersion());
            jsonObj.put(Mixpanel.SDK_API_KEY_PROPERTY, configuration.apiKey());
            jsonObj.put(Mixpanel.SDK_LANGUAGE_PROPERTY, configuration.locale().toLanguageTag());
            jsonObj.put(Mixpanel.APP_IDENTIFIER_PROPERTY, configuration.appId());
            jsonObj.put(Mixpanel.APP_VERSION_PROPERTY, configuration.appVersion());

            // User fields are added only while a session exists; without one, the event carries no
            // user id or guest flag.
            if (SDKProvider.pagerSession() != null) {
                String userId = SDKProvider.pagerSession().user().id();
                boolean isGuess = SDKProvider.pagerSession().user().isGuest();

                jsonObj.put(Mixpanel.SDK_USER_PROPERTY, userId);
                jsonObj.put(Mixpanel.IS_GUESS_PROPERTY, isGuess);
            }

            mixpanel.track(event, jsonObj);

        } catch (Exception ignored) {
            // Deliberately left blank
        }
    }
}
