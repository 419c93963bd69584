/*
 * Sends a click on a ConfirmMailAddressFragment view to one of four static handlers on that
 * fragment. The handler is chosen by an index fixed when the listener is built, so one listener
 * class can serve several buttons of the same fragment.
 */
package com.talderia.ui.benefits_coverage.plan_documents.tabs;

import android.view.View;

public final class ConfirmMailAddressClickListener implements View.OnClickListener {

    /**
     * Picks the handler: 0 confirms, 1 starts call-us, 2 closes the success view. Every other
     * value, such as 3 or -1, runs the toolbar back handler.
     */
    public final int caseIndex;
    public final ConfirmMailAddressFragment fragment;

    public ConfirmMailAddressClickListener(ConfirmMailAddressFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        ConfirmMailAddressFragment confirmMailAddressFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // The fragment and the clicked view are passed through unchanged, so the handler
                // sees the exact view that fired.
                ConfirmMailAddressFragment.handleConfirmClick(confirmMailAddressFragment, view);
                break;
            case 1:
                ConfirmMailAddressFragment.handleCallUsClick(confirmMailAddressFragment, view);
                break;
            case 2:
                ConfirmMailAddressFragment.handleSuccessCloseClick(confirmMailAddressFragment, view);
                break;
            default:
                ConfirmMailAddressFragment.handleToolbarBackClick(confirmMailAddressFragment, view);
                break;
        }
    }
}
