/*
 * Pairs each constant with a lowercase string key. Code that matches incoming strings must compare
 * against value, not name, because the two differ in case. For the CAUGHT_UP constants they also
 * differ in spelling, since the value has "caughtup" with no underscore.
 */
package com.talderia.ui.health_alerts

enum class HealthAlertEnums(val value: String) {
    COMMERCIAL_ADVISORIES_WELCOME("commercial_advisories_welcome"),
    COMMERCIAL_ADVISORIES_PENDING_NOTE("commercial_advisories_pending_note"),
    COMMERCIAL_ADVISORIES_VIEW_CTA("commercial_advisories_view_cta"),
    COMMERCIAL_ADVISORIES_CAUGHT_UP_TITLE("commercial_advisories_caughtup_title"),
    COMMERCIAL_ADVISORIES_INDIVIDUAL_PENDING_ACTION("commercial_advisories_individual_pending_action"),
    COMMERCIAL_ADVISORIES_CAUGHT_UP_DESCRIPTION("commercial_advisories_caughtup_description"),
    COMMERCIAL_ADVISORIES_AGE("commercial_advisories_age"),
    COMMERCIAL_ADVISORIES_CONTINUE_CTA("commercial_advisories_continue_cta"),
    COMMERCIAL_ADVISORIES_INDIVIDUAL_CAUGHT_UP("commercial_advisories_individual_caughtup"),
    COMMERCIAL_ADVISORIES_TITLE("commercial_advisories_title")
}
