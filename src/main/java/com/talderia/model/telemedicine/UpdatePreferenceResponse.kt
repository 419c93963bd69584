/*
 * Holds the result of a preference update: a modification date string and a list of preferences
 * whose elements are PreferenceResponse.PartyPreference, not the nested class declared below.
 */
package com.talderia.model.telemedicine

data class UpdatePreferenceResponse(
    val modifiedDate: String,
    val partyPreferences: ArrayList<PreferenceResponse.PartyPreference>
) {
    /**
     * A preference may carry its value as a string list, a widget layout or a boolean, and each of
     * these is nullable.
     */
    data class PartyPreference(
        val preferenceCode: String,
        val selectedPreferenceValue: List<String>?,
        val preferenceUpdateDate: String,
        val lastModifiedBySystemName: String,
        val widgetPreferenceValue: WidgetPreferenceValue?,
        val lastModifiedBy: String?,
        val callingClientName: String?,
        val booleanPreferenceValue: Boolean?
    )

    data class WidgetPreferenceValue(
        val selectedWidgets: List<SelectedWidget>
    )

    /**
     * Position, visibility and enabled state are held as strings, not as numbers or booleans.
     */
    data class SelectedWidget(
        val widgetId: String,
        val widgetName: String,
        val widgetPosition: String,
        val widgetVisible: String,
        val widgetEnabled: String
    )
}
