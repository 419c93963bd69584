/*
 * Immutable value holder for the SDK's configuration response, built through the static create
 * factory, which forwards its arguments unchanged to the private constructor. Nothing is
 * validated, so any field may be null, and each accessor returns the stored reference as it is.
 * The symptoms list is kept as the caller's own list, so later changes to it show through
 * symptoms().
 */
package com.pelsarix.sdk;

import java.util.List;

@SuppressWarnings("WeakerAccess")
final class PagerConfigResponse {

    private final String shareString;
    private final MenuItemResponse triageMenuItem;
    private final MenuItemResponse servicesMenuItem;
    private final List<String> symptoms;
    private final String currentAnnouncementId;
    private final String minVersion;
    private final ForceUpgradeResponse forceUpgrade;

    private PagerConfigResponse(
        final String shareString,
        final MenuItemResponse triageMenuItem,
        final MenuItemResponse servicesMenuItem,
        final List<String> symptoms,
        final String currentAnnouncementId,
        final String minVersion,
        final ForceUpgradeResponse forceUpgrade) {
        this.shareString = shareString;
        this.triageMenuItem = triageMenuItem;
        this.servicesMenuItem = servicesMenuItem;
        this.symptoms = symptoms;
        this.currentAnnouncementId = currentAnnouncementId;
        this.minVersion = minVersion;
        this.forceUpgrade = forceUpgrade;
    }

    /**
     * Arguments follow the constructor's order. Swapping the two MenuItemResponse parameters, or
     * any of the String ones, still compiles, so callers must keep triage before services and
     * announcement id before minimum version.
     */
    public static PagerConfigResponse create(
        final String shareString,
        final MenuItemResponse triageMenuItem,
        final MenuItemResponse servicesMenuItem,
        final List<String> symptoms,
        final String currentAnnouncementId,
        final String minVersion,
        final ForceUpgradeResponse forceUpgrade) {
        return new PagerConfigResponse(
            shareString,
            triageMenuItem,
            servicesMenuItem,
            symptoms,
            currentAnnouncementId,
            minVersion,
            forceUpgrade);
    }

    public String currentAnnouncementId() {
        return currentAnnouncementId;
    }

    public ForceUpgradeResponse forceUpgrade() {
        return forceUpgrade;
    }

    public String minVersion() {
        return minVersion;
    }

    public MenuItemResponse servicesMenuItem() {
        return servicesMenuItem;
    }

    public String shareString() {
        return shareString;
    }

    public List<String> symptoms() {
        return symptoms;
    }

    public MenuItemResponse triageMenuItem() {
        return triageMenuItem;
    }
}
