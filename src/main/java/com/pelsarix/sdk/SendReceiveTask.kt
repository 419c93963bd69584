/*
 * Sends Pager a read receipt for every unread message in the repository, then records those
 * messages as sent. Nothing happens when there are no unread messages.
 */
package com.pelsarix.sdk

internal class SendReceiveTask(private val coroutinePagerApi: CoroutinePagerApi,
                               private val encounter: Encounter,
                               private val messagesRepository: RealMessagesRepository) {

    suspend fun markMessagesAsRead() {
        val triageId = encounter.identifier()
        val unread = messagesRepository.unread()
        if (unread.size > 0) {
            coroutinePagerApi.received(triageId, ReceiptBody(unread))
            // This runs only after the receipt call returns; if that call throws, this step is
            // skipped.
            messagesRepository.sent(unread)
        }
    }
}
