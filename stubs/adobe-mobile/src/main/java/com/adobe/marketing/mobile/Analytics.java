package com.adobe.marketing.mobile;

/** Stand-in for the Adobe Analytics extension's public entry (see MobileCore): its registration key. */
public final class Analytics {
    public static final Class<? extends Extension> EXTENSION = AnalyticsExtension.class;

    private Analytics() {
    }

    static final class AnalyticsExtension extends Extension {
    }
}
