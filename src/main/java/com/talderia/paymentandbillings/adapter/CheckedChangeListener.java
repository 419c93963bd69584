/*
 * Routes a compound button's checked-state change to a static handler picked by type: 0 for saved
 * payment methods, 1 for locations, and any other value for feedback options. The stored adapter,
 * holder and item are cast to that handler's types on each change.
 */
package com.talderia.paymentandbillings.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.paymentandbillings.entities.serializable.Funds;
import com.talderia.ui.tele_medicine.adapters.LocationAdapter;
import com.talderia.ui.tele_medicine.adapters.OptionsAdapter;
import com.talderia.ui.tele_medicine.model.FeedbackOptionItem;
import com.talderia.ui.tele_medicine.model.LocationItems;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    /**
     * type must agree with the classes of adapter, holder and item. A mismatch passes the
     * constructor and fails with ClassCastException only when the button is toggled.
     */
    public final int type;

    public CheckedChangeListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0:
                ViewSavedPaymentsMethodListAdapter.handlePaymentChecked((ViewSavedPaymentsMethodListAdapter) adapter,
                        (ViewSavedPaymentsMethodListAdapter.ViewHolder) holder, (Funds) item, compoundButton, isChecked);
                return;
            case 1:
                LocationAdapter.handleLocationChecked((LocationAdapter) adapter, (LocationAdapter.ViewHolder) holder,
                        (LocationItems) item, compoundButton, isChecked);
                return;
            // Every type other than 0 and 1, negatives included, lands here.
            default:
                OptionsAdapter.handleOptionChecked((OptionsAdapter) adapter, (OptionsAdapter.ViewHolder) holder,
                        (FeedbackOptionItem) item, compoundButton, isChecked);
                return;
        }
    }
}
