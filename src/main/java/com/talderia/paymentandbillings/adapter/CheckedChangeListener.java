package com.talderia.paymentandbillings.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.paymentandbillings.entities.serializable.Funds;
import com.talderia.ui.tele_medicine.adapters.LocationAdapter;
import com.talderia.ui.tele_medicine.adapters.OptionsAdapter;
import com.talderia.ui.tele_medicine.model.FeedbackOptionItem;
import com.talderia.ui.tele_medicine.model.LocationItems;

/**
 * type selects which adapter's handler receives the change. Type 0 is saved payment methods and
 * type 1 is locations. Every other value is feedback options.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int type;

    /**
     * adapter, holder and item must be the types that the chosen case casts to. A mismatch is not
     * caught here and throws ClassCastException on the first toggle.
     */
    public CheckedChangeListener(RecyclerView.Adapter adapter2, RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.type = i;
        this.adapter = adapter2;
        this.holder = viewHolder;
        this.item = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        Object obj = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter2 = this.adapter;
        switch (i) {
            case 0:
                ViewSavedPaymentsMethodListAdapter.handlePaymentChecked((ViewSavedPaymentsMethodListAdapter) adapter2,
                        (ViewSavedPaymentsMethodListAdapter.ViewHolder) viewHolder, (Funds) obj, compoundButton, z);
                return;
            case 1:
                LocationAdapter.handleLocationChecked((LocationAdapter) adapter2, (LocationAdapter.ViewHolder) viewHolder,
                        (LocationItems) obj, compoundButton, z);
                return;
            default:
                OptionsAdapter.handleOptionChecked((OptionsAdapter) adapter2, (OptionsAdapter.ViewHolder) viewHolder,
                        (FeedbackOptionItem) obj, compoundButton, z);
                return;
        }
    }
}
