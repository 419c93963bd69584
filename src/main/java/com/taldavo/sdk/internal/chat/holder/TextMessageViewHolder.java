package com.taldavo.sdk.internal.chat.holder;

import androidx.annotation.NonNull;

import com.taldavo.sdk.databinding.TextChatItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * A view holder subclass to show the text of an {@link com.taldavo.sdk.entity.visit.ChatItem}.
 * This view will be bound using data binding.
 */
public class TextMessageViewHolder extends ChatItemViewHolder<ChatItem> {

    /**
     * Kept so bind can reach the generated views. Its root is the itemView given to the base
     * class.
     */
    final TextChatItemBinding binding;

    /**
     * Create a new view holder for the text related chat item views
     *
     * @param binding the binding associated to the view for the Holder
     */
    public TextMessageViewHolder(@NonNull TextChatItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Bind the provided {@link ChatItem} instance to the binding for this view holder instance
     *
     * @param chatItem {@link ChatItem} containing information to show in the UI
     */
    @Override
    public void bind(ChatItem chatItem) {
        // Without an immediate run the update waits for the next frame, so a recycled row could
        // briefly show the previous item and be measured with stale content.
        binding.setChatItem(chatItem);
        //notify the binding to let it alter any views already bound to item properties
        binding.executePendingBindings();
    }

}
