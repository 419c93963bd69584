/*
 * Login payload encoded with kotlinx.serialization, carrying credentials plus subscriber, member
 * and card identifiers.
 */
package com.talderia.auth.entities.serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MPMAuthLoginData(
    val userName: String,
    val password: String,
    @SerialName("subscriberID")
    val subscriberId: String,
    @SerialName("memberID")
    val memberId: String,
    @SerialName("cardID")
    val cardId: String
)
