/*
 * Lets a chat message produce its answered form from reply data and a time.
 */
package com.pelsarix.sdk;

interface AnswerableMessage {
    ChatMessage answered(final ChatMessageData data, final long time);
}
