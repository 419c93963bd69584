/*
 * Holds nullable member identifiers; contacts defaults to Contacts() rather than null when
 * omitted.
 */
package com.talderia.model.id_card.hnjh

data class HNJHContactSearchResponse (
    val medicaidMemberXId: String? = null,
    val personId: String? = null,
    val medicaidId: String? = null,
    val hnjhMemberId: String? = null,
    val ssn: String? = null,
    val contacts: Contacts? = Contacts()
)
