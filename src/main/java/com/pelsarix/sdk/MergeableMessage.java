/*
 * Lets a chat message combine with another into a single message.
 */
package com.pelsarix.sdk;

interface MergeableMessage {

    ChatMessage merge(final ChatMessage message);
}
