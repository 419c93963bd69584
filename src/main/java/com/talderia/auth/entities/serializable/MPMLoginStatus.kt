/*
 * Serializable login state: the three ID fields use JSON keys ending in "ID", while userName and
 * rememberMe keep their own names.
 */
package com.talderia.auth.entities.serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MPMLoginStatus(
    val userName: String,
    @SerialName("subscriberID")
    val subscriberId: String,
    @SerialName("memberID")
    val memberId: String,
    @SerialName("cardID")
    val cardId: String,
    val rememberMe: Boolean
)
