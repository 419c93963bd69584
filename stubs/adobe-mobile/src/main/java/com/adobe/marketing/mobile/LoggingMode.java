package com.adobe.marketing.mobile;

/** Stand-in for Adobe Mobile Core's log levels (see MobileCore). */
public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
