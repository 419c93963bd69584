package com.taldavo.sdk.internal.chat.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView ViewHolder type used to bind a View into the RecyclerView list.
 */
public class ViewBoundViewHolder<T extends View> extends RecyclerView.ViewHolder {

    /**
     * This is the same object as itemView, kept with its own type so callers of getView need no
     * cast.
     */
    private T view;

    /**
     * Create a new view holder for the the provided type
     *
     * @param itemView the view to supply to the ViewHolder
     */
    public ViewBoundViewHolder(@NonNull T itemView) {
        super(itemView);
        this.view = itemView;
    }

    public T getView() {
        return view;
    }
}
