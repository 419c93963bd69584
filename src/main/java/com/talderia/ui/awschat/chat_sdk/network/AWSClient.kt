/*
 * Declares the Amazon Connect participant operations as suspending calls that return Result, so
 * callers handle failures through Result rather than by catching SDK exceptions. The connection
 * token returned by createParticipantConnection is passed to every later call except
 * getTranscript, whose request carries its own. configure is the only call that does not suspend.
 */
package com.talderia.ui.awschat.chat_sdk.network

import com.amazonaws.services.connectparticipant.model.CompleteAttachmentUploadResult
import com.amazonaws.services.connectparticipant.model.DisconnectParticipantResult
import com.amazonaws.services.connectparticipant.model.GetAttachmentResult
import com.amazonaws.services.connectparticipant.model.GetTranscriptRequest
import com.amazonaws.services.connectparticipant.model.GetTranscriptResult
import com.amazonaws.services.connectparticipant.model.SendEventResult
import com.amazonaws.services.connectparticipant.model.SendMessageResult
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadRequest
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadResult
import com.talderia.model.aws_chat.ConnectionDetails
import com.talderia.model.aws_chat.GlobalConfig

/**
 * The Amazon Connect participant service, one suspending call per operation. Failures come back
 * inside the Result.
 */
interface AWSClient {
    /**
     * Not suspending: it changes client state that every later operation uses.
     */
    fun configure(config: GlobalConfig)
    /**
     * Exchanges the participant token for the websocket URL, connection token and expiry that the
     * later operations and the socket need.
     */
    suspend fun createParticipantConnection(participantToken: String): Result<ConnectionDetails>
    suspend fun disconnectParticipantConnection(connectionToken: String): Result<DisconnectParticipantResult>
    suspend fun sendMessage(connectionToken: String, contentType: String, message: String): Result<SendMessageResult>
    suspend fun sendEvent(connectionToken: String, contentType: String, content: String): Result<SendEventResult>
    suspend fun startAttachmentUpload(connectionToken: String, request: StartAttachmentUploadRequest): Result<StartAttachmentUploadResult>
    suspend fun completeAttachmentUpload(connectionToken: String, attachmentId: String): Result<CompleteAttachmentUploadResult>
    suspend fun getAttachment(connectionToken: String, attachmentId: String): Result<GetAttachmentResult>
    /**
     * Takes a complete request, so the caller sets the connection token and any paging on it.
     */
    suspend fun getTranscript(request: GetTranscriptRequest): Result<GetTranscriptResult>
}
