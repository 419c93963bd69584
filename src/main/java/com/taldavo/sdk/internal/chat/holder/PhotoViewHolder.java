package com.taldavo.sdk.internal.chat.holder;

import androidx.annotation.NonNull;

import com.taldavo.sdk.databinding.PhotoItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * A view holder subclass to show a thumbnail and summary of the image associated
 * via {@link ChatItem} instances.
 * This view will be bound using data binding.
 */
public class PhotoViewHolder extends ChatItemViewHolder<ChatItem> {

    /**
     * Holds the generated binding for the photo layout, and is reused each time this holder is
     * rebound.
     */
    final PhotoItemBinding binding;

    /**
     * Create a new view holder for the photo chat item views
     *
     * @param binding the binding associated to the view for the Holder
     */
    public PhotoViewHolder(@NonNull PhotoItemBinding binding) {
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
        // An immediate run makes the thumbnail and summary reflect this item before RecyclerView
        // measures the row. Otherwise a reused row could show the previous photo.
        binding.setChatItem(chatItem);
        //notify the binding to let it alter any views already bound to item properties
        binding.executePendingBindings();
    }
}
