/*
 * Contract for one contact-centre chat. Callers configure it, create a session from chat details,
 * then send messages, events, receipts and attachments and page through the transcript, with each
 * operation reporting success or failure through Result. State flows out through the publishers:
 * single chat events, each transcript item as it arrives, and the full ordered transcript together
 * with its paging token.
 */
package com.talderia.ui.awschat.chat_sdk.repository

import android.net.Uri
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import com.amazonaws.services.connectparticipant.model.StartPosition
import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.GlobalConfig
import com.talderia.model.aws_chat.TranscriptData
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.model.aws_chat.TranscriptResponse
import com.talderia.ui.awschat.chat_sdk.network.ChatEvent
import com.talderia.utils.ContentType
import com.talderia.utils.MessageReceiptType
import java.net.URL
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One chat with the contact centre: its connection, its transcript (kept in time order, published
 * whole on every change) and what the customer sends.
 */
interface ChatService {
    val eventPublisher: SharedFlow<ChatEvent>
    val transcriptPublisher: SharedFlow<TranscriptItem>
    /**
     * Each emission carries the whole transcript, so a collector can replace its list rather than
     * patch it.
     */
    val transcriptListPublisher: SharedFlow<TranscriptData>
    val chatSessionStatePublisher: StateFlow<Boolean>

    fun configure(config: GlobalConfig)
    suspend fun createChatSession(chatDetails: ChatDetails): Result<Boolean>
    suspend fun disconnectChatSession(): Result<Boolean>
    suspend fun sendMessage(contentType: ContentType, message: String): Result<Boolean>
    suspend fun sendEvent(contentType: ContentType, content: String): Result<Boolean>
    suspend fun sendMessageReceipt(transcriptItem: TranscriptItem, receiptType: MessageReceiptType): Result<Unit>
    /**
     * Every paging argument may be null, which lets the implementation pick its own defaults;
     * nextToken continues from a page returned earlier.
     */
    suspend fun getTranscript(
        scanDirection: ScanDirection?,
        sortKey: SortKey?,
        maxResults: Int?,
        nextToken: String?,
        startPosition: StartPosition?
    ): Result<TranscriptResponse>
    suspend fun sendAttachment(fileUri: Uri): Result<Boolean>
    suspend fun downloadAttachment(attachmentId: String, fileName: String): Result<URL>
    suspend fun resendFailedMessage(messageId: String): Result<Boolean>
}
