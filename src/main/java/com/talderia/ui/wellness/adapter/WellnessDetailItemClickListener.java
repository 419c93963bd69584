/*
 * Dispatches clicks inside the detail adapter's rows to static handlers on its ViewHolder
 * variants, passing the adapter and the item. Each listener carries the item it was built with, so
 * a recycled row keeps reporting that item until a new listener is attached. The click id fixed at
 * construction picks among seven handlers.
 */
package com.talderia.ui.wellness.adapter;

import android.view.View;

import com.talderia.model.wellness.WellnessItemDetail;

/**
 * Simple click listener implementation for WellnessDetailAdapter ViewHolder classes
 */
public final class WellnessDetailItemClickListener implements View.OnClickListener {
    public final int clickId;
    public final WellnessDetailAdapter adapter;
    public final WellnessItemDetail item;

    public WellnessDetailItemClickListener(WellnessDetailAdapter adapter, WellnessItemDetail item, int clickId) {
        this.clickId = clickId;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 map to explicit handlers spread across the plain, fourth, third and second
        // holder types. Every other id, such as 6, calls the second type's item click. For
        // example, id 2 goes to the fourth type's baby-signup handler and id 5 to the second
        // type's Play Store handler.
        switch (clickId) {
            case 0:
                WellnessDetailAdapter.ViewHolder.invokeItemClick(adapter, item, view);
                break;
            case 1:
                WellnessDetailAdapter.ViewHolderTypeFourth.selectNoAndInvoke(adapter, item, view);
                break;
            case 2:
                WellnessDetailAdapter.ViewHolderTypeFourth.selectBabySignupAndInvoke(adapter, item, view);
                break;
            case 3:
                WellnessDetailAdapter.ViewHolderTypeFourth.invokeItemClick(adapter, item, view);
                break;
            case 4:
                WellnessDetailAdapter.ViewHolderTypeThree.invokeItemClick(adapter, item, view);
                break;
            case 5:
                WellnessDetailAdapter.ViewHolderTypeTwo.invokePlayStoreClick(adapter, item, view);
                break;
            default:
                WellnessDetailAdapter.ViewHolderTypeTwo.invokeItemClick(adapter, item, view);
                break;
        }
    }
}
