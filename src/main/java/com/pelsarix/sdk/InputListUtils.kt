/*
 * Turns a socket answer into this list message's answered ChatMessage, rejecting answers whose
 * parent ID differs.
 */
@file:JvmName("InputListUtils")

package com.pelsarix.sdk

fun InputListChatMessage.answeredMessage(
    answer: SocketMessage
): ChatMessage {

    if(answer.parentId() != id()) {
        throw Exception("Answer ID does not match message ID")
    }

    val data = answer.data()

    return answered(data, answer.time())
}
