package com.taldavo.sdk.internal.visitconsole.view;

import android.text.InputFilter;

/**
 * The input filters of the chat message field: a message is at most MAX_MESSAGE_LENGTH characters.
 */
final class ChatInputFilters {

    static final int MAX_MESSAGE_LENGTH = 1000;

    private ChatInputFilters() {
    }

    static InputFilter[] get() {
        return new InputFilter[]{new InputFilter.LengthFilter(MAX_MESSAGE_LENGTH)};
    }
}
