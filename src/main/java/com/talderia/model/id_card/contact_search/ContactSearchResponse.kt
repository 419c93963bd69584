/*
 * Groups member and person IDs with contact and link lists, which the constructor defaults to
 * empty.
 */
package com.talderia.model.id_card.contact_search

import java.util.ArrayList

data class ContactSearchResponse(
    val memberId: String? = null,
    val personId: String? = null,
    val contacts: ArrayList<Contacts> = arrayListOf(),
    val links: ArrayList<Links> = arrayListOf()
)
