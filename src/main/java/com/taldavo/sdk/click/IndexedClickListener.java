package com.taldavo.sdk.click;

import android.view.View;

/**
 * A click listener that carries a clicked item's index position
 * and forwards the click event back to an ItemClickHandler
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * The handler receives every click; a null handler fails only at the first click, not at
     * construction.
     */
    final ItemClickHandler listener;
    /**
     * Fixed when the listener is built, so a listener kept after the item moves still reports the
     * old index.
     */
    final int position;

    /**
     * Creates a new instance of this click listener with the ItemClickHandler that
     * will receive the click event and the position of the item.
     *
     * @param listener the handler receiving the click
     * @param position int
     */
    public IndexedClickListener(ItemClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    /**
     * Callback interface to indicate the user has clicked on an item
     */
    public interface ItemClickHandler {

        /**
         * Called when the user has clicked an item
         *
         * @param position int the index position of the item clicked
         * @param view     view the view that defined the click event
         */
        void onItemClick(int position, View view);
    }
}
