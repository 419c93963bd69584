/*
 * Implements six callback interfaces in one final class with no fields. Each method passes its
 * arguments unchanged to a static helper on the interface it implements, so one instance can be
 * registered wherever any of these callbacks is needed.
 */
package com.pelsarix.sdk;

public final class ChatListenerDelegate implements DocumentChatWidget.ShowPolicyListener, FreeFormChatWidget.Listener, HttpErrorFilter, InputListChatWidget.Listener, OptionPickerChatWidget.Listener, Picasso.RequestTransformer {
    @Override
    public final PicassoRequest transformRequest(PicassoRequest picassoRequest) {
        return Picasso.RequestTransformer.e(picassoRequest);
    }

    @Override
    public final boolean allows(Request request, Response response) {
        // The filter's answer is whatever HttpErrorFilter.isServerError returns for this request
        // and response pair; this object holds no state that could change it.
        return HttpErrorFilter.isServerError(request, response);
    }

    @Override
    public final void show(DocumentChatMessage documentChatMessage) {
        DocumentChatWidget.ShowPolicyListener.ignore(documentChatMessage);
    }

    @Override
    public final void onMessageSend(String id, String message) {
        FreeFormChatWidget.Listener.ignoreMessageSend(id, message);
    }

    @Override
    public final void onOptionSelected(InputListChatMessage inputListChatMessage, InputListChatMessage.Option option) {
        InputListChatWidget.Listener.ignoreSelection(inputListChatMessage, option);
    }

    @Override
    public final void onOptionPicked(String id, OptionPickerChatMessage.Option option) {
        OptionPickerChatWidget.Listener.ignoreOptionPicked(id, option);
    }
}
