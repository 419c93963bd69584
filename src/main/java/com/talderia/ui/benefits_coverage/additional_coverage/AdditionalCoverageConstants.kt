/*
 * Gathers string keys, labels, date-picker tags and event field values for the additional coverage
 * flow. This singleton also holds two mutable fields that keep shared state.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

object AdditionalCoverageConstants {
    const val MEMBER_EVENTS_ORGANIZATION_COMMERCIAL = "Horizon"
    const val MEMBER_EVENTS_ORGANIZATION_BRAVEN = "Braven"
    const val subscriber_children = "Subscriber Children"
    const val subscriber_spouse = "Subscriber Spouse"
    var isCheckedAddCoverage = false
    const val KEY_COVERAGE_ACTION  = "coverageAction"
    const val KEY_PERSON_ID = "PERSON_ID"
    const val KEY_CARD_ID = "CARD_ID"
    const val CREATE_EVENT_TEXT = "Event created"
    const val CREATE_EVENT_CODE = "CREATE"
    /**
     * In this pattern hh is the 12-hour clock hour and a is the AM/PM marker.
     */
    const val DATE_FORMAT = "MMM dd, yyyy hh:mm a"
    const val DOB_DATE_PICKER = "DOB_DATE_PICKER"
    const val EFFECTIVE_DATE_PICKER = "EFFECTIVE_DATE_PICKER"
    const val SOURCE_SYSTEM_NAME = "NCompass"
    const val EVENT_TYPE = "MEMBER_DRIVEN"
    const val EVENT_SUB_TYPE = "COB_CHANGE_REQUEST"
    const val APPLICATION = "PORTAL"
    /**
     * Holds the enum constant's name as a String, not the enum itself, so comparisons must use
     * .name.
     */
    var selectedCoverageAction = AdditionalCoverageEnums.OpenAddCoverageIfNotFoundAdditionalCoverage.name;
}
