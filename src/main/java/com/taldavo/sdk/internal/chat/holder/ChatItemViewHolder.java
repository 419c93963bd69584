package com.taldavo.sdk.internal.chat.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.entity.visit.ChatItem;

/**
 * Base for chat rows. Each subclass shows one kind of ChatItem and must fill its views in bind.
 */
public abstract class ChatItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ChatItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Implementations of this method should bind properties of the {@link ChatItem} to the UI
     *
     * @param chatItem {@link ChatItem} containing information to show in the UI
     */
    public abstract void bind(ChatItem chatItem);
}
