package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * What the SDK runs with, taken from the PagerConfig at setup: the tenant's API key, the host
 * app's id and version, the language and whether certificate pinning is off.
 */
public final class Configuration {

    private final String apiKey;
    private final String appId;
    private final String appVersion;
    private final boolean certificatePinningDisabled;
    private final boolean secureBackground;
    private Language language;

    Configuration(@NonNull String apiKey, @NonNull String appId, @NonNull String appVersion,
            @NonNull Language language, boolean certificatePinningDisabled, boolean secureBackground) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.appVersion = appVersion;
        this.language = language;
        this.certificatePinningDisabled = certificatePinningDisabled;
        this.secureBackground = secureBackground;
    }

    public String apiKey() {
        return apiKey;
    }

    public String appId() {
        return appId;
    }

    public String appVersion() {
        return appVersion;
    }

    public Language language() {
        return language;
    }

    public void setLanguage(@NonNull Language language) {
        this.language = language;
    }

    public Locale locale() {
        return language.locale();
    }

    public boolean isCertificatePinningDisabled() {
        return certificatePinningDisabled;
    }

    public boolean isSecureBackgroundEnabled() {
        return secureBackground;
    }
}
