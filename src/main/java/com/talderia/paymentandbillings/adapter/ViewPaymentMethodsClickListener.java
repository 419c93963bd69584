/*
 * Forwards a click to one of two static tooltip handlers on ViewPaymentMethodsListAdapter, passing
 * the stored adapter and the clicked view; action 0 picks the second-tooltip handler and every
 * other value picks the first.
 */
package com.talderia.paymentandbillings.adapter;

import android.view.View;

public final class ViewPaymentMethodsClickListener implements View.OnClickListener {
    public final int action;
    public final ViewPaymentMethodsListAdapter adapter;

    public ViewPaymentMethodsClickListener(ViewPaymentMethodsListAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ViewPaymentMethodsListAdapter.handleSecondTooltipClick(adapter, view);
                return;
            default:
                ViewPaymentMethodsListAdapter.handleFirstTooltipClick(adapter, view);
                return;
        }
    }
}
