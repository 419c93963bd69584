/*
 * Declares the chat requests the screens make and the handlers through which the session reports
 * back. Requests are suspend functions, so callers run them from a coroutine. The handlers cover
 * connection health, a single new transcript item, a transcript update, the chat ending and a
 * Boolean session-state flag.
 */
package com.talderia.ui.awschat.chat_sdk

import android.net.Uri
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import com.amazonaws.services.connectparticipant.model.StartPosition
import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.GlobalConfig
import com.talderia.model.aws_chat.TranscriptData
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.model.aws_chat.TranscriptResponse
import com.talderia.utils.ContentType
import com.talderia.utils.MessageReceiptType
import java.net.URL

/**
 * A live chat with the contact centre, as the screens use it. Calls report failures inside their
 * Result. The handlers set with setOn... are called on the main thread.
 */
interface ChatSession {
    fun configure(config: GlobalConfig)
    suspend fun connect(chatDetails: ChatDetails): Result<Boolean>
    suspend fun disconnect(): Result<Boolean>
    suspend fun sendMessage(contentType: ContentType, message: String): Result<Boolean>
    suspend fun sendEvent(contentType: ContentType, content: String): Result<Boolean>
    suspend fun sendMessageReceipt(transcriptItem: TranscriptItem, receiptType: MessageReceiptType): Result<Unit>
    /**
     * Every paging argument defaults to null, so a bare getTranscript() is allowed, and nextToken
     * lets a caller pass on the token from an earlier page.
     */
    suspend fun getTranscript(
        scanDirection: ScanDirection? = null,
        sortKey: SortKey? = null,
        maxResults: Int? = null,
        nextToken: String? = null,
        startPosition: StartPosition? = null
    ): Result<TranscriptResponse>
    suspend fun sendAttachment(fileUri: Uri): Result<Boolean>
    suspend fun downloadAttachment(attachmentId: String, fileName: String): Result<URL>
    suspend fun resendFailedMessage(messageId: String): Result<Boolean>

    fun setOnConnectionEstablished(handler: () -> Unit)
    fun setOnConnectionReEstablished(handler: () -> Unit)
    fun setOnConnectionBroken(handler: () -> Unit)
    fun setOnDeepHeartBeatFailure(handler: () -> Unit)
    /**
     * This handler gets one TranscriptItem at a time, while setOnTranscriptUpdated's handler gets
     * a TranscriptData instead.
     */
    fun setOnMessageReceived(handler: (TranscriptItem) -> Unit)
    fun setOnTranscriptUpdated(handler: (TranscriptData) -> Unit)
    fun setOnChatEnded(handler: () -> Unit)
    fun setOnChatSessionStateChanged(handler: (Boolean) -> Unit)
}
