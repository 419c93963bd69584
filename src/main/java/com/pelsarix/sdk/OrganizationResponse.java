/*
 * Holds an organization description as parsed by Gson, with identifying fields, policy links and
 * nested settings. Fields are only set through the constructor or by Gson and are exposed through
 * plain getters.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class OrganizationResponse {

    /**
     * The JSON key "_id" maps to id; the other fields use their own names as keys.
     */
    @SerializedName("_id")
    private final String id;
    private final String name;
    private final String code;
    private final String profile;
    private final String privacyURL;
    private final String tosURL;
    private final SettingsResponse settings;

    public OrganizationResponse(String id, String name, String code, String profile,
                                String privacyURL, String tosURL, SettingsResponse settings) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.profile = profile;
        this.privacyURL = privacyURL;
        this.tosURL = tosURL;
        this.settings = settings;
    }

    public String code() {
        return this.code;
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return name;
    }

    public String privacyURL() {
        return privacyURL;
    }

    public String profile() {
        return profile;
    }

    public SettingsResponse settings() {
        return settings;
    }

    public String tosURL() {
        return tosURL;
    }
}
