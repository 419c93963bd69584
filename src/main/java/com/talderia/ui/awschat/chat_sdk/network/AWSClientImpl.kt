/*
 * Adapts the blocking AmazonConnectParticipantClient to AWSClient. Each method builds an SDK
 * request and runs it through call, which moves the work to the IO dispatcher and turns any thrown
 * exception into a failed Result. A single SDK client is injected and shared, so a region set by
 * configure applies to every operation issued afterwards.
 */
package com.talderia.ui.awschat.chat_sdk.network

import com.amazonaws.regions.Region
import com.amazonaws.services.connectparticipant.AmazonConnectParticipantClient
import com.amazonaws.services.connectparticipant.model.CompleteAttachmentUploadRequest
import com.amazonaws.services.connectparticipant.model.CompleteAttachmentUploadResult
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionRequest
import com.amazonaws.services.connectparticipant.model.DisconnectParticipantRequest
import com.amazonaws.services.connectparticipant.model.DisconnectParticipantResult
import com.amazonaws.services.connectparticipant.model.GetAttachmentRequest
import com.amazonaws.services.connectparticipant.model.GetAttachmentResult
import com.amazonaws.services.connectparticipant.model.GetTranscriptRequest
import com.amazonaws.services.connectparticipant.model.GetTranscriptResult
import com.amazonaws.services.connectparticipant.model.SendEventRequest
import com.amazonaws.services.connectparticipant.model.SendEventResult
import com.amazonaws.services.connectparticipant.model.SendMessageRequest
import com.amazonaws.services.connectparticipant.model.SendMessageResult
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadRequest
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadResult
import com.talderia.model.aws_chat.ConnectionDetails
import com.talderia.model.aws_chat.GlobalConfig
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs each participant operation on the IO dispatcher (the client blocks). Messages, events and
 * uploads carry a fresh client token, so a retried request is not applied twice.
 */
class AWSClientImpl @Inject constructor(
    private val connectParticipantClient: AmazonConnectParticipantClient
) : AWSClient {

    override fun configure(config: GlobalConfig) {
        // Mutates the shared client in place, so the change affects all operations made
        // afterwards, whoever issues them.
        connectParticipantClient.setRegion(Region.getRegion(config.region))
    }

    override suspend fun createParticipantConnection(participantToken: String): Result<ConnectionDetails> =
        call {
            // Asks for both connection types. WEBSOCKET supplies the URL and expiry read below,
            // and CONNECTION_CREDENTIALS supplies the connection token.
            val request = CreateParticipantConnectionRequest()
                .withType("WEBSOCKET", "CONNECTION_CREDENTIALS")
                .withParticipantToken(participantToken)
            val response = connectParticipantClient.createParticipantConnection(request)
            // Any exception thrown while reading the response happens inside call, so it comes
            // back as a failed Result rather than propagating.
            ConnectionDetails(
                websocketUrl = response.websocket.url,
                connectionToken = response.connectionCredentials.connectionToken,
                expiry = response.websocket.connectionExpiry
            )
        }

    override suspend fun disconnectParticipantConnection(connectionToken: String): Result<DisconnectParticipantResult> =
        call {
            // The disconnect request also gets a fresh client token of its own.
            connectParticipantClient.disconnectParticipant(
                DisconnectParticipantRequest()
                    .withConnectionToken(connectionToken)
                    .withClientToken(UUID.randomUUID().toString())
            )
        }

    override suspend fun sendMessage(connectionToken: String, contentType: String, message: String): Result<SendMessageResult> =
        call {
            connectParticipantClient.sendMessage(
                SendMessageRequest()
                    .withConnectionToken(connectionToken)
                    .withContentType(contentType)
                    .withContent(message)
                    .withClientToken(UUID.randomUUID().toString())
            )
        }

    override suspend fun sendEvent(connectionToken: String, contentType: String, content: String): Result<SendEventResult> =
        call {
            connectParticipantClient.sendEvent(
                SendEventRequest()
                    .withConnectionToken(connectionToken)
                    .withContentType(contentType)
                    .withContent(content)
                    .withClientToken(UUID.randomUUID().toString())
            )
        }

    override suspend fun startAttachmentUpload(
        connectionToken: String,
        request: StartAttachmentUploadRequest
    ): Result<StartAttachmentUploadResult> =
        call { connectParticipantClient.startAttachmentUpload(request.withConnectionToken(connectionToken)) }

    override suspend fun completeAttachmentUpload(connectionToken: String, attachmentId: String): Result<CompleteAttachmentUploadResult> =
        call {
            // withAttachmentIds takes varargs, so each call completes exactly one attachment.
            connectParticipantClient.completeAttachmentUpload(
                CompleteAttachmentUploadRequest()
                    .withConnectionToken(connectionToken)
                    .withAttachmentIds(attachmentId)
                    .withClientToken(UUID.randomUUID().toString())
            )
        }

    override suspend fun getAttachment(connectionToken: String, attachmentId: String): Result<GetAttachmentResult> =
        call {
            // This is a read, so unlike the sending operations it carries no client token.
            connectParticipantClient.getAttachment(
                GetAttachmentRequest()
                    .withConnectionToken(connectionToken)
                    .withAttachmentId(attachmentId)
            )
        }

    override suspend fun getTranscript(request: GetTranscriptRequest): Result<GetTranscriptResult> =
        call { connectParticipantClient.getTranscript(request) }

    /**
     * runCatching catches any Throwable from the blocking call. Because the block cannot suspend,
     * a cancelled caller still waits for the SDK call to return.
     */
    private suspend fun <T> call(block: () -> T): Result<T> =
        withContext(Dispatchers.IO) { runCatching(block) }
}
