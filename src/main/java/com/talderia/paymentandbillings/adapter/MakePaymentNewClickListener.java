/*
 * Forwards a click to one of two static tooltip handlers on MakePaymentNewListAdapter, passing the
 * stored adapter and the clicked view; action 0 picks the balance-due handler and any other value
 * picks the bill-amount handler.
 */
package com.talderia.paymentandbillings.adapter;

import android.view.View;

public final class MakePaymentNewClickListener implements View.OnClickListener {
    public final int action;
    public final MakePaymentNewListAdapter adapter;

    public MakePaymentNewClickListener(MakePaymentNewListAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MakePaymentNewListAdapter.handleBalanceDueTooltipClick(adapter, view);
                return;
            default:
                MakePaymentNewListAdapter.handleBillAmountTooltipClick(adapter, view);
                return;
        }
    }
}
