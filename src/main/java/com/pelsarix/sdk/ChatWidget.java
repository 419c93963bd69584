package com.pelsarix.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one kind of chat message: the chat list registers one widget per message kind and asks
 * it for view holders of the messages whose modelClass() names it.
 */
public abstract class ChatWidget<T extends ChatMessage> {

    public abstract ViewHolder<T> create(ViewGroup parent);

    /** Inflates the widget's layout with the list as parent, not attached. */
    @NonNull
    public View inflate(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    public abstract static class ViewHolder<T extends ChatMessage> extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(T message);

        public Context context() {
            return itemView.getContext();
        }
    }
}
