/*
 * Immutable request pairing a person id, ccid and category type code with profile info; every
 * field is required.
 */
package com.talderia.model

data class ChatFirebaseTokenCodeRequest(
    val personId: String,
    val  ccid: String,
    val categoryTypeCode : String,
    val profileInfo : ProfileInfo

)
