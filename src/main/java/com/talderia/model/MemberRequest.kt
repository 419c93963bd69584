/*
 * Request body whose only field is a card ID that defaults to null.
 */
package com.talderia.model

data class MemberRequest(
    val cardId: String? = null
)
