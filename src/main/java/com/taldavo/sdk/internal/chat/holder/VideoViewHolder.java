package com.taldavo.sdk.internal.chat.holder;

import androidx.annotation.NonNull;

import com.taldavo.sdk.databinding.VideoItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * A view holder subclass to show a summary of the video
 * in {@link ChatItem} instances.
 * This view will be bound using data binding.
 */
public class VideoViewHolder extends ChatItemViewHolder<ChatItem> {

    /**
     * Holds the generated binding for the video summary layout, whose root is this holder's
     * itemView.
     */
    final VideoItemBinding binding;

    /**
     * Create a new view holder for the video chat item views
     *
     * @param binding the binding associated to the view for the Holder
     */
    public VideoViewHolder(@NonNull VideoItemBinding binding) {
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
        // The holder can be rebound when recycled, so the new item must replace the old one here
        // and be applied before layout, not a frame later.
        binding.setChatItem(chatItem);
        //notify the binding to let it alter any views already bound to item properties
        binding.executePendingBindings();
    }
}
