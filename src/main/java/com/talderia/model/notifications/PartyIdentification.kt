/*
 * Pairs an identification text with its type code, both read-only strings.
 */
package com.talderia.model.notifications

data class PartyIdentification(
    val identificationText: String,
    val identificationTypeCode: String
)
