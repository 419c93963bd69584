/*
 * Mirrors the request's shape, but the identifier fields are nullable with null defaults, while
 * profileInfo stays required.
 */
package com.talderia.model

data class ChatFirebaseTokenCodeResponse(
    val personId: String? = null,
    val  ccid: String? = null,
    val categoryTypeCode : String? = null,
    val profileInfo : ProfileInfo
)
