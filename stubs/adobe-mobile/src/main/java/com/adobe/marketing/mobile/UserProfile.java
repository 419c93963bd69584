package com.adobe.marketing.mobile;

/** Stand-in for the Adobe UserProfile extension's public entry (see MobileCore): its registration key. */
public final class UserProfile {
    public static final Class<? extends Extension> EXTENSION = UserProfileExtension.class;

    private UserProfile() {
    }

    static final class UserProfileExtension extends Extension {
    }
}
