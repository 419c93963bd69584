/*
 * Maps each plan constant to its plan code, held as a four-digit string in value.
 */
package com.talderia.enums

enum class PlanIds(val value: String) {
    HNJH_MLTSS_7055("7055"),
    HNJH_MLTSS_7056("7056"),
    HNJH_MLTSS_7057("7057"),
    HNJH_MLTSS_7058("7058"),
    HNJH_MLTSS_7065("7065"),
    HNJH_MLTSS_7066("7066"),
    HNJH_MLTSS_7067("7067"),
    HNJH_MLTSS_7068("7068"),
}
