/*
 * Socket.IO emitter listener that forwards raw event arguments. They go either to a coroutine
 * ProducerScope for typing events or to RealMessagesRepository for messages.
 */
package com.pelsarix.sdk;

import io.socket.emitter.Emitter;

import kotlinx.coroutines.channels.ProducerScope;

public final class EmitterEventListener implements Emitter.Listener {
    public final int caseIndex;
    public final Object target;

    public EmitterEventListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void call(Object[] args) {
        // Index 0 needs target to be a ProducerScope, and other indexes need a
        // RealMessagesRepository. The args array is passed through as received.
        switch (caseIndex) {
            case 0:
                IsTypingTask$producer$1.onTypingEvent((ProducerScope) target, args);
                break;
            default:
                RealMessagesRepository.onSocketMessage((RealMessagesRepository) target, args);
                break;
        }
    }
}
