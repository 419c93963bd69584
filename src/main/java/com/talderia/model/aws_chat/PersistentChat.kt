/*
 * Gson maps both fields from the capitalized JSON keys SourceContactId and RehydrationType.
 */
package com.talderia.model.aws_chat

import com.google.gson.annotations.SerializedName

data class PersistentChat(
    @SerializedName("SourceContactId") val sourceContactId: String,
    @SerializedName("RehydrationType") val rehydrationType: String,
)
