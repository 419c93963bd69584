/*
 * Gson-mapped holder that reads the participantToken JSON key into a string.
 */
package com.talderia.model.aws_chat

import com.google.gson.annotations.SerializedName

data class AwsChatParticipationTokenResponse(
    @SerializedName("participantToken")
    val participantToken: String
)
