/*
 * Sends a click on a FAQ-with-id row to the title or arrow handler on
 * FaqWithIdItemAdapter.ViewHolder. The adapter and holder are captured when the listener is built
 * and passed through unchanged, along with the view that was clicked.
 */
package com.talderia.ui.faq.adapter;

import android.view.View;

public final class FaqWithIdClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FaqWithIdItemAdapter adapter;
    public final FaqWithIdItemAdapter.ViewHolder holder;

    public FaqWithIdClickListener(FaqWithIdItemAdapter faqWithIdItemAdapter, FaqWithIdItemAdapter.ViewHolder viewHolder, int i) {
        this.$$dispatchId = i;
        this.adapter = faqWithIdItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        FaqWithIdItemAdapter.ViewHolder viewHolder = this.holder;
        FaqWithIdItemAdapter faqWithIdItemAdapter = this.adapter;
        // Only id 0 reaches the title handler. Any other id, such as 1 or 7, runs the arrow
        // handler, so a mistyped id still fires a toggle rather than being ignored.
        switch (i) {
            case 0:
                FaqWithIdItemAdapter.ViewHolder.toggleSelectionOnTitle(faqWithIdItemAdapter, viewHolder, view);
                return;
            default:
                FaqWithIdItemAdapter.ViewHolder.toggleSelectionOnArrow(faqWithIdItemAdapter, viewHolder, view);
                return;
        }
    }
}
