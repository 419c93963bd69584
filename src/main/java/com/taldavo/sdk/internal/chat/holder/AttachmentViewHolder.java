package com.taldavo.sdk.internal.chat.holder;

import androidx.annotation.NonNull;

import com.taldavo.sdk.databinding.AttachmentItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * A view holder subclass to show "other" type {@link ChatItem} instances.
 * This view will be bound using data binding.
 */
public class AttachmentViewHolder extends ChatItemViewHolder<ChatItem> {

    final AttachmentItemBinding binding;

    /**
     * Create a new view holder for the attachment chat item views
     *
     * @param binding the binding associated to the view for the Holder
     */
    public AttachmentViewHolder(@NonNull AttachmentItemBinding binding) {
        // The binding's root becomes itemView, so the binding and the holder always refer to the
        // same row.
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
        // bind may run again on a recycled holder. Setting the item replaces the previous one, and
        // the bindings are then applied at once rather than deferred.
        binding.setChatItem(chatItem);
        //notify the binding to let it alter any views already bound to item properties
        binding.executePendingBindings();
    }
}
