package com.pelsarix.sdk;

/**
 * Holds no state. Each method only forwards its arguments to a static helper on the matching
 * interface, so one instance can serve all of these roles.
 */
public final class ChatListenerDelegate implements DocumentChatWidget.ShowPolicyListener, FreeFormChatWidget.Listener, HttpErrorFilter, InputListChatWidget.Listener, OptionPickerChatWidget.Listener, Picasso.RequestTransformer {
    @Override // com.pelsarix.sdk.Picasso.RequestTransformer
    public final PicassoRequest transformRequest(PicassoRequest picassoRequest) {
        return Picasso.RequestTransformer.e(picassoRequest);
    }

    @Override // com.pelsarix.sdk.HttpErrorFilter
    public final boolean allows(Request request, Response response) {
        // Whether the error passes the filter is decided entirely by isServerError.
        return HttpErrorFilter.isServerError(request, response);
    }

    @Override // com.pelsarix.sdk.DocumentChatWidget.ShowPolicyListener
    public final void show(DocumentChatMessage documentChatMessage) {
        DocumentChatWidget.ShowPolicyListener.ignore(documentChatMessage);
    }

    @Override // com.pelsarix.sdk.FreeFormChatWidget.Listener
    public final void onMessageSend(String id, String message) {
        FreeFormChatWidget.Listener.ignoreMessageSend(id, message);
    }

    @Override // com.pelsarix.sdk.InputListChatWidget.Listener
    public final void onOptionSelected(InputListChatMessage inputListChatMessage, InputListChatMessage.Option option) {
        InputListChatWidget.Listener.ignoreSelection(inputListChatMessage, option);
    }

    @Override // com.pelsarix.sdk.OptionPickerChatWidget.Listener
    public final void onOptionPicked(String id, OptionPickerChatMessage.Option option) {
        OptionPickerChatWidget.Listener.ignoreOptionPicked(id, option);
    }
}
