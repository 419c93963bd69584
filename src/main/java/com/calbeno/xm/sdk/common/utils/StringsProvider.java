/*
 * Returns each invite text from a JSON object when present, otherwise the built-in English
 * wording; a null object yields every default.
 */
package com.calbeno.xm.sdk.common.utils;

import com.google.gson.JsonObject;

/**
 * The texts of the invite, from the configuration's "invite" object (keys title, text,
 * acceptButton, declineButton, countryCodeLabel), each with an English default.
 */
public class StringsProvider {
    private final JsonObject invite;

    public StringsProvider(JsonObject invite) {
        this.invite = invite;
    }

    private String get(String key, String fallback) {
        // Only primitives count: a number or boolean comes back as its text, e.g. 5 as "5", while
        // JSON null, an object or an array falls back to the default.
        if (invite != null && invite.has(key) && invite.get(key).isJsonPrimitive()) {
            return invite.get(key).getAsString();
        }
        return fallback;
    }

    public String getInviteTitleText() {
        return get("title", "We'd welcome your feedback!");
    }

    public String getInviteBodyText() {
        return get("text", "Would you take a few minutes to tell us about your experience with the app?");
    }

    public String getAcceptButtonText() {
        return get("acceptButton", "Yes, I'll help");
    }

    public String getDeclineButtonText() {
        return get("declineButton", "No, thanks");
    }

    public String getCountryCodeLabelText() {
        return get("countryCodeLabel", "Country code");
    }
}
