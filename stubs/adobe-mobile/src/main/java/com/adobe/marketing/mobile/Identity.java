package com.adobe.marketing.mobile;

/** Stand-in for the Adobe Identity extension's public entry (see MobileCore): its registration key. */
public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    static final class IdentityExtension extends Extension {
    }
}
