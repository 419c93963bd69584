package com.adobe.marketing.mobile;

/** Stand-in for Adobe Mobile Core's extension base class (see MobileCore): a registration key only. */
public abstract class Extension {
    protected Extension() {
    }
}
