/*
 * Forwards a click to one of three static handlers picked by type, passing the stored target,
 * data, position and clicked view. Type 0 goes to the payment methods list with an Accounts item;
 * type 1 and every other value go to the two FAQ view holders, each with its adapter as data.
 */
package com.talderia.paymentandbillings.adapter;

import android.view.View;

import com.talderia.paymentandbillings.entities.serializable.Accounts;
import com.talderia.ui.faq.adapter.ChildFaqAdapter;
import com.talderia.ui.faq.adapter.RelatedFaqAdapter;

public final class MultiTypeClickListener implements View.OnClickListener {
    public final Object data;
    public final int position;
    public final Object target;
    public final int type;

    /**
     * Arguments come in a different order than the fields. target and data are cast only at click
     * time, so a wrong pairing with type shows up then as ClassCastException.
     */
    public MultiTypeClickListener(Object target, int position, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ViewPaymentMethodsListAdapter.handleAccountItemClick((ViewPaymentMethodsListAdapter) target, (Accounts) data, position, view);
                return;
            case 1:
                ChildFaqAdapter.ViewHolder.handleItemClick((ChildFaqAdapter.ViewHolder) target, (ChildFaqAdapter) data, position, view);
                return;
            default:
                RelatedFaqAdapter.ViewHolder.handleItemClick((RelatedFaqAdapter.ViewHolder) target, (RelatedFaqAdapter) data, position, view);
                return;
        }
    }
}
