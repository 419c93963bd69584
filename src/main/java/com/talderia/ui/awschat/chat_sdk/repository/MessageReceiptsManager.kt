package com.talderia.ui.awschat.chat_sdk.repository

import com.talderia.utils.MessageReceiptType

/**
 * Gathers read and delivered receipts so that at most one of each is sent per throttle period
 * (throttleTime seconds), naming the latest message.
 */
interface MessageReceiptsManager {
    var throttleTime: Double
    var shouldSendMessageReceipts: Boolean

    /**
     * Records the receipt. The call that opens a throttle period waits for its end and returns the
     * receipts to send; calls within the period return an empty PendingMessageReceipts (theirs ride
     * along with the first).
     */
    suspend fun throttleAndSendMessageReceipt(event: MessageReceiptType, messageId: String): Result<PendingMessageReceipts>

    /** Drops the receipts of the running period. */
    fun invalidateTimer()
}
