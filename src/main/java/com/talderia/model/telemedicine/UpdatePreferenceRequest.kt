/*
 * Models a preference update: parties identified by text plus a type code, and preference codes
 * each set to a required boolean.
 */
package com.talderia.model.telemedicine

data class UpdatePreferenceRequest (
    var partyIdentification: List<PartyIdentification>,
    var updatedPartyPreferences: List<UpdatedPartyPreferences>
) {

    data class PartyIdentification(
        val identificationText: String,
        val identificationTypeCode: String
    )

    data class UpdatedPartyPreferences(
        val preferenceCode: String,
        val booleanPreferenceValue: Boolean
    )
}
