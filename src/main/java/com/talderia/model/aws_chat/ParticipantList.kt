/*
 * Wraps a kotlinx-serializable list of ListPickerElement items under participantList.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantList(
    val participantList: List<ListPickerElement>
)
