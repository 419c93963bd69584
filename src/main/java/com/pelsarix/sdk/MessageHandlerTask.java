/*
 * Wraps an Android Message in a Runnable so that one of two handler classes, chosen by the kind
 * given at construction, handles it when the Runnable runs.
 */
package com.pelsarix.sdk;

import android.os.Message;

public final class MessageHandlerTask implements Runnable {
    public final int kind;
    public final Message message;

    public MessageHandlerTask(Message message, int i) {
        this.kind = i;
        this.message = message;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Message message = this.message;
        // Kind 0 goes to the dispatcher's handler; any other kind goes to the stats handler.
        switch (i) {
            case 0:
                Dispatcher.DispatcherHandler.handleDeferredMessage(message);
                return;
            default:
                Stats.StatsHandler.handleDeferredMessage(message);
                return;
        }
    }
}
