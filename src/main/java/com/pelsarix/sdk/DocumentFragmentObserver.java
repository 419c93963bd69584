/*
 * Routes lifecycle Observer change notifications to one of six static handlers on
 * DocumentFragment. The kind number fixed at construction picks the handler, and the incoming
 * value is cast to the type that handler takes.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class DocumentFragmentObserver implements Observer {
    public final int kind;
    public final DocumentFragment fragment;

    public DocumentFragmentObserver(DocumentFragment documentFragment, int i) {
        this.kind = i;
        this.fragment = documentFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        DocumentFragment documentFragment = this.fragment;
        // Kinds 0 to 4 each map to one handler. Any other kind, negative ones included, falls to
        // the chat-continue handler. A non-null value of another type than the chosen case expects
        // throws ClassCastException at the cast.
        switch (i) {
            case 0:
                DocumentFragment.onLoadingChanged(documentFragment, (Boolean) value);
                return;
            case 1:
                DocumentFragment.onDocumentLoaded(documentFragment, (Document) value);
                return;
            case 2:
                DocumentFragment.onRetryRequested(documentFragment, (Throwable) value);
                return;
            case 3:
                DocumentFragment.onErrorDialogRequested(documentFragment, (Event) value);
                return;
            case 4:
                DocumentFragment.onDocumentAcceptedEvent(documentFragment, (Event) value);
                return;
            default:
                DocumentFragment.onChatContinueRequested(documentFragment, (Event) value);
                return;
        }
    }
}
