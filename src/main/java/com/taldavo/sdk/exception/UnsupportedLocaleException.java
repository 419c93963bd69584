package com.taldavo.sdk.exception;

import java.util.List;

/**
 * Thrown when the user attempts to use an unsupported locale
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class UnsupportedLocaleException extends Exception {

    private static final long serialVersionUID = -2784702783159021488L;
    private final String localeString;
    private final List<String> supportedLocalesAsString;
    private String message = null;

    /**
     * Constructor
     *
     * @param localeString              the unsupported locale as String
     * @param supportedLocalesAsStrings list of supported locales
     */
    public UnsupportedLocaleException(String localeString, List<String> supportedLocalesAsStrings) {
        StringBuilder builder = new StringBuilder();
        // A null list throws NullPointerException here, before any field is set.
        for (String loc : supportedLocalesAsStrings) {
            builder.append(loc);
            builder.append(" ");
        }
        // Each locale is followed by one space, so ["en_US","es_US"] ends "one of: en_US es_US "
        // and an empty list ends after "one of: ".
        this.message = "locale " + localeString + " not supported.  must be one of: " + builder;
        this.localeString = localeString;
        // The message is already built, so later changes to this list show through the getter but
        // not in getMessage().
        this.supportedLocalesAsString = supportedLocalesAsStrings;
    }

    /**
     * Returns the String value of the attempted locale
     *
     * @return string
     */
    public String getAttemptedLocale() {
        return localeString;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Returns the list of supported locales
     *
     * @return list
     */
    public List<String> getSupportedLocalesAsString() {
        return supportedLocalesAsString;
    }
}
