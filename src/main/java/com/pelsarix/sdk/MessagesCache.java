package com.pelsarix.sdk;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The socket messages of one chat, keyed by id (or client id while the server has assigned none),
 * so a message that arrives again replaces its earlier copy. Messages are mapped to chat rows
 * against the current triage; with no triage (a finished chat's history) none of them is open.
 */
final class MessagesCache {

    private final String currentTriage;
    private final Map<String, SocketMessage> messages = new LinkedHashMap<>();
    @Nullable private MessagesListener listener;

    MessagesCache() {
        this("");
    }

    MessagesCache(String currentTriage) {
        this.currentTriage = currentTriage;
    }

    /**
     * Mapping failures are reported here; without a listener they are only skipped.
     */
    void setMessagesListener(@Nullable MessagesListener listener) {
        this.listener = listener;
    }

    synchronized void add(SocketMessage message) {
        messages.put(keyOf(message), message);
    }

    /**
     * Adds the page and returns every cached message, mapped.
     */
    synchronized List<ChatMessage> add(@Nullable List<SocketMessage> page) {
        if (page != null) {
            for (SocketMessage message : page) {
                add(message);
            }
        }
        return messages();
    }

    /**
     * All cached messages as chat rows, newest first.
     */
    synchronized List<ChatMessage> messages() {
        List<ChatMessage> result = new ArrayList<>(messages.size());
        for (SocketMessage message : messages.values()) {
            try {
                result.add(ChatMessagesMapper.INSTANCE.map(message, currentTriage));
            } catch (RuntimeException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        }
        Collections.sort(result);
        return result;
    }

    synchronized Map<String, SocketMessage> rawMessages() {
        return new LinkedHashMap<>(messages);
    }

    /**
     * The oldest cached message, the one at the top of the chat, or null when nothing is cached.
     */
    synchronized SocketMessage topMessage() {
        SocketMessage top = null;
        for (SocketMessage message : messages.values()) {
            if (top == null || message.time() < top.time()) {
                top = message;
            }
        }
        return top;
    }

    private static String keyOf(SocketMessage message) {
        return message.id() != null ? message.id() : String.valueOf(message.clientMessageId());
    }
}
