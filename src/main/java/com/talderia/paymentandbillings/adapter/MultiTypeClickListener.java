package com.talderia.paymentandbillings.adapter;

import android.view.View;

import com.talderia.paymentandbillings.entities.serializable.Accounts;
import com.talderia.ui.faq.adapter.ChildFaqAdapter;
import com.talderia.ui.faq.adapter.RelatedFaqAdapter;

/**
 * type selects the handler, and target and data are cast to suit it. A mismatched pair passes
 * construction but throws ClassCastException on the first click.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    public final Object data;
    public final int position;
    public final Object target;
    public final int type;

    /**
     * The parameters are (target, position, type, data), which differs from the field order.
     */
    public MultiTypeClickListener(Object obj, int i, int i2, Object obj2) {
        this.type = i2;
        this.target = obj;
        this.data = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int i2 = this.position;
        Object obj = this.data;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ViewPaymentMethodsListAdapter.handleAccountItemClick((ViewPaymentMethodsListAdapter) obj2, (Accounts) obj, i2, view);
                return;
            case 1:
                // For type 1 the target is the ViewHolder and the data is its adapter.
                ChildFaqAdapter.ViewHolder.handleItemClick((ChildFaqAdapter.ViewHolder) obj2, (ChildFaqAdapter) obj, i2, view);
                return;
            // Every type other than 0 and 1 is treated as a RelatedFaqAdapter item.
            default:
                RelatedFaqAdapter.ViewHolder.handleItemClick((RelatedFaqAdapter.ViewHolder) obj2, (RelatedFaqAdapter) obj, i2, view);
                return;
        }
    }
}
