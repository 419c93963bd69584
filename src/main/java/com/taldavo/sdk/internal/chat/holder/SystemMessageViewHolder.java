package com.taldavo.sdk.internal.chat.holder;

import androidx.annotation.NonNull;

import com.taldavo.sdk.databinding.SystemItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * A view holder subclass to show system messages contained in {@link ChatItem} instances.
 * This view will be bound using data binding.
 */
public class SystemMessageViewHolder extends ChatItemViewHolder<ChatItem> {

    /**
     * Holds the generated binding for the system message layout, reused for every bind on this
     * holder.
     */
    final SystemItemBinding binding;

    /**
     * Create a new view holder for the system message chat item views
     *
     * @param binding the binding associated to the view for the Holder
     */
    public SystemMessageViewHolder(@NonNull SystemItemBinding binding) {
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
        // Running the bindings now instead of on the next frame keeps a reused row from showing
        // the previous message while RecyclerView lays it out.
        binding.setChatItem(chatItem);
        //notify the binding to let it alter any views already bound to item properties
        binding.executePendingBindings();
    }
}
