package com.talderia.model.aws_chat

import com.google.gson.annotations.SerializedName

/**
 * Answer of the start-chat call: the contact and the participant's connection token.
 */
data class StartChatResponse(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("startChatResult") val startChatResult: StartChatResult
    ) {
        data class StartChatResult(
            @SerializedName("ContactId") val contactId: String,
            @SerializedName("ParticipantId") val participantId: String,
            @SerializedName("ParticipantToken") val participantToken: String
        )
    }
}
