/*
 * Holds one phone entry; phoneType defaults to a new PhoneType(), and the other fields default to
 * null.
 */
package com.talderia.model.id_card.hnjh

data class Phones(
    val phoneType: PhoneType?=PhoneType(),
    val phoneNumber: String?=null,
    val phoneExtension: String?=null
)
