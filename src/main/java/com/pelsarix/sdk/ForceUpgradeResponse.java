/*
 * Immutable value describing a forced-upgrade prompt as five strings. It is built only through
 * create, which passes its arguments in the same order to the private constructor, and the getters
 * return them as stored with no null checks.
 */
package com.pelsarix.sdk;

final class ForceUpgradeResponse {
    private final String accept;
    private final String description;
    private final String imageUrl;
    private final String siteUrl;
    private final String title;

    private ForceUpgradeResponse(final String accept,
                                 final String description,
                                 final String imageUrl,
                                 final String siteUrl,
                                 final String title) {
        this.accept = accept;
        this.description = description;
        this.imageUrl = imageUrl;
        this.siteUrl = siteUrl;
        this.title = title;
    }

    /**
     * Argument order matters. All five are Strings, so swapping two, such as imageUrl and siteUrl,
     * still compiles but fills the prompt wrongly.
     */
    public static ForceUpgradeResponse create(final String accept,
                                              final String description,
                                              final String imageUrl,
                                              final String siteUrl,
                                              final String title) {
        return new ForceUpgradeResponse(accept, description, imageUrl, siteUrl, title);
    }

    public String accept() {
        return accept;
    }

    public String description() {
        return description;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String siteUrl() {
        return siteUrl;
    }

    public String title() {
        return title;
    }
}
