/*
 * Carries a display name that Gson reads from the JSON key DisplayName.
 */
package com.talderia.model.aws_chat

import com.google.gson.annotations.SerializedName

data class ParticipantDetails(
    @SerializedName("DisplayName")
    val displayName: String
)
