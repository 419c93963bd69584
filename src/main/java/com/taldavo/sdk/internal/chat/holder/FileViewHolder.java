package com.taldavo.sdk.internal.chat.holder;

import androidx.annotation.NonNull;

import com.taldavo.sdk.databinding.FileItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * A view holder subclass to show a summary "other" formatted files
 * via {@link ChatItem} instances.
 * This view will be bound using data binding.
 */
public class FileViewHolder extends ChatItemViewHolder<ChatItem> {

    /**
     * Holds the generated binding for the file summary layout, whose root is passed on as
     * itemView.
     */
    final FileItemBinding binding;

    /**
     * Create a new view holder for the file chat item views
     *
     * @param binding the binding associated to the view for the Holder
     */
    public FileViewHolder(@NonNull FileItemBinding binding) {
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
        // A recycled holder arrives still showing its last file, so the bindings are applied right
        // away to replace it before layout.
        binding.setChatItem(chatItem);
        //notify the binding to let it alter any views already bound to item properties
        binding.executePendingBindings();
    }
}
