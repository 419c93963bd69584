/*
 * Wraps one nullable id string, left null unless a value is passed in.
 */
package com.talderia.model.id_card.hnjh

data class HNJHContactSearchRequest(
    val medicaidMemberXId: String?=null
)
