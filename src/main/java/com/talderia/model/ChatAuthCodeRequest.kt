/*
 * Immutable request of three required non-null strings, all needed at construction.
 */
package com.talderia.model

data class ChatAuthCodeRequest(
        val appContext: String,
        val clientID: String,
        val sourceTransactionId: String
)
