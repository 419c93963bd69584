/*
 * Receives content from a JavaEventObserver and hands it to ChatStateFragment. An index tells
 * whether the content is a ChatUiEvent or a connection error.
 */
package com.pelsarix.sdk;

public final class ChatStateEventObserver implements JavaEventObserver.OnEventChanged {
    public final int caseIndex;
    public final ChatStateFragment fragment;

    public ChatStateEventObserver(ChatStateFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onUnhandledContent(Object object) {
        // Index 0 casts the content to ChatUiEvent. Every other index casts it to Throwable.
        switch (caseIndex) {
            case 0:
                ChatStateFragment.handleUiEvent(fragment, (ChatUiEvent) object);
                break;
            default:
                ChatStateFragment.onConnectionErrorEvent(fragment, (Throwable) object);
                break;
        }
    }
}
