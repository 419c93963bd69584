package com.talderia.paymentandbillings.adapter;

import android.view.View;

/**
 * One listener class serves two tooltips, selected by action. Action 0 calls the second-tooltip
 * handler.
 */
public final class ViewPaymentMethodsClickListener implements View.OnClickListener {
    public final int action;
    public final ViewPaymentMethodsListAdapter adapter;

    public ViewPaymentMethodsClickListener(ViewPaymentMethodsListAdapter viewPaymentMethodsListAdapter, int i) {
        this.action = i;
        this.adapter = viewPaymentMethodsListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ViewPaymentMethodsListAdapter viewPaymentMethodsListAdapter = this.adapter;
        switch (i) {
            case 0:
                ViewPaymentMethodsListAdapter.handleSecondTooltipClick(viewPaymentMethodsListAdapter, view);
                return;
            // Every action other than 0 calls the first-tooltip handler.
            default:
                ViewPaymentMethodsListAdapter.handleFirstTooltipClick(viewPaymentMethodsListAdapter, view);
                return;
        }
    }
}
