/*
 * Request carrying a required list of party identifications, each pairing a non-null text with its
 * type code.
 */
package com.talderia.model.telemedicine

data class PreferenceRequest(
    var partyIdentification: List<PartyIdentification>
) {
    data class PartyIdentification(
        val identificationText: String,
        val identificationTypeCode: String
    )
}
