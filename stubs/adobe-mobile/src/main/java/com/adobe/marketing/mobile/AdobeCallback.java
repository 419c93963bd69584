package com.adobe.marketing.mobile;

/** Stand-in for Adobe Mobile Core's callback interface (see MobileCore). */
public interface AdobeCallback<T> {
    void call(T value);
}
