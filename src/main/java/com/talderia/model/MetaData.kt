/*
 * Flat record of member and subscriber names, birth date, card ID and prefix, source, member and
 * person IDs, group and subgroup, all as required strings.
 */
package com.talderia.model

data class MetaData(
    val cardId: String,
    val cardIdPrefix: String,
    val memberFirstName: String,
    val memberLastName: String,
    val dob: String,
    val subscriberFirstName: String,
    val subscriberLastName: String,
    val source: String,
    val memberId: String,
    val personId: String,
    val group: String,
    val subGroup: String
)
