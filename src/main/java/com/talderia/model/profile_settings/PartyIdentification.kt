/*
 * Holds an identification text and its type code together as one immutable pair of strings.
 */
package com.talderia.model.profile_settings

data class PartyIdentification(
    val identificationText: String,
    val identificationTypeCode: String
)
