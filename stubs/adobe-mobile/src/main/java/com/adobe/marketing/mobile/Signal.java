package com.adobe.marketing.mobile;

/** Stand-in for the Adobe Signal extension's public entry (see MobileCore): its registration key. */
public final class Signal {
    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    static final class SignalExtension extends Extension {
    }
}
