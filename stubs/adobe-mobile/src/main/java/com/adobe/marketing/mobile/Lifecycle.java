package com.adobe.marketing.mobile;

/** Stand-in for the Adobe Lifecycle extension's public entry (see MobileCore): its registration key. */
public final class Lifecycle {
    public static final Class<? extends Extension> EXTENSION = LifecycleExtension.class;

    private Lifecycle() {
    }

    static final class LifecycleExtension extends Extension {
    }
}
