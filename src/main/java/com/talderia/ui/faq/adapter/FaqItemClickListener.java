/*
 * Sends a click on a FAQ row to one of two static handlers on FaqItemAdapter.ViewHolder, passing
 * the stored adapter, the stored holder and the clicked view. One class serves both click targets,
 * and the int fixed at construction picks the handler.
 */
package com.talderia.ui.faq.adapter;

import android.view.View;

public final class FaqItemClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FaqItemAdapter adapter;
    public final FaqItemAdapter.ViewHolder holder;

    public FaqItemClickListener(FaqItemAdapter faqItemAdapter, FaqItemAdapter.ViewHolder viewHolder, int i) {
        this.$$dispatchId = i;
        this.adapter = faqItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        FaqItemAdapter.ViewHolder viewHolder = this.holder;
        FaqItemAdapter faqItemAdapter = this.adapter;
        // Id 0 goes to the title handler. Every other value, including negative ones, goes to the
        // arrow handler.
        switch (i) {
            case 0:
                FaqItemAdapter.ViewHolder.toggleSelectionOnTitle(faqItemAdapter, viewHolder, view);
                return;
            default:
                FaqItemAdapter.ViewHolder.toggleSelectionOnArrow(faqItemAdapter, viewHolder, view);
                return;
        }
    }
}
