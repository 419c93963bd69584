/*
 * Relays option choices from two chat widget adapters back to a received-message holder. Each
 * choice is passed along with the message captured at construction.
 */
package com.pelsarix.sdk;

public final class ReceivedChatOptionListener implements InputListChatWidget.Adapter.Listener, OptionPickerChatWidget.Adapter.OnOptionSelected {
    public final ReceivedChatWidget.ReceivedViewHolder holder;
    public final ReceivedChatMessage message;

    public ReceivedChatOptionListener(ReceivedChatWidget.ReceivedViewHolder holder, ReceivedChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    /**
     * Overload for input-list options. The holder and message must be an
     * InputListChatWidget.Holder and an InputListChatMessage, or the casts throw.
     */
    @Override
    public final void onOptionSelected(InputListChatMessage.Option option) {
        InputListChatWidget.Holder.selectOption((InputListChatWidget.Holder) holder, (InputListChatMessage) message, option);
    }

    /**
     * Overload for option-picker options. The holder and message must be the
     * OptionPickerChatWidget holder and an OptionPickerChatMessage, or the casts throw.
     */
    @Override
    public final void onOptionSelected(OptionPickerChatMessage.Option index) {
        OptionPickerChatWidget.Holder.dispatchOptionPicked((OptionPickerChatWidget.Holder) holder, (OptionPickerChatMessage) message, index);
    }
}
