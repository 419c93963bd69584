/*
 * Batches read and delivered receipts per throttle window. Each call stores its message id in its
 * receipt type's slot, replacing an older id of that type. The first call of a window starts a
 * timer and waits on it, receiving the window's receipts when it expires; calls made during the
 * window get an empty result at once. The pending ids and the timer are shared and guarded by
 * lock.
 */
package com.talderia.ui.awschat.chat_sdk.repository

import com.talderia.utils.MessageReceiptType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageReceiptsManagerImpl : MessageReceiptsManager {

    override var throttleTime: Double = 5.0
    override var shouldSendMessageReceipts: Boolean = true

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val lock = Any()
    private var pendingMessageReceipts = PendingMessageReceipts()
    private var timer: Job? = null

    override suspend fun throttleAndSendMessageReceipt(
        event: MessageReceiptType,
        messageId: String
    ): Result<PendingMessageReceipts> {
        if (!shouldSendMessageReceipts) {
            return Result.failure(IllegalStateException("Sending message receipts is turned off"))
        }
        val periodEnd = synchronized(lock) {
            when (event) {
                MessageReceiptType.MESSAGE_READ -> pendingMessageReceipts.readReceiptMessageId = messageId
                MessageReceiptType.MESSAGE_DELIVERED -> pendingMessageReceipts.deliveredReceiptMessageId = messageId
            }
            // Returns from the whole function, since synchronized is inline; the id stored above
            // is carried in the running timer's batch.
            if (timer?.isActive == true) return Result.success(PendingMessageReceipts())
            val result = CompletableDeferred<PendingMessageReceipts>()
            timer = coroutineScope.launch {
                // Seconds to milliseconds, truncated: 5.0 gives 5000.
                delay((throttleTime * 1000).toLong())
                result.complete(synchronized(lock) {
                    val due = pendingMessageReceipts.copy()
                    due.checkAndRemoveDuplicateReceipt()
                    pendingMessageReceipts.clear()
                    due
                })
            }
            // If the timer is cancelled, the waiting caller gets an empty batch; after a normal
            // run this second complete does nothing.
            timer?.invokeOnCompletion { result.complete(PendingMessageReceipts()) }
            result
        }
        return runCatching { periodEnd.await() }
    }

    override fun invalidateTimer() {
        synchronized(lock) {
            timer?.cancel()
            timer = null
            pendingMessageReceipts.clear()
        }
    }
}
