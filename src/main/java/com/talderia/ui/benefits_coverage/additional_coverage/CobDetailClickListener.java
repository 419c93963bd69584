/*
 * Binds a click to COBDataAdapter and carries the CobDetail captured when the listener was built,
 * so the static handler receives that detail along with the adapter and the clicked view.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

import com.talderia.model.CobDetail;

public final class CobDetailClickListener implements View.OnClickListener {
    public final int type;
    public final COBDataAdapter adapter;
    public final CobDetail cobDetail;

    public CobDetailClickListener(COBDataAdapter adapter, CobDetail cobDetail, int type) {
        this.type = type;
        this.adapter = adapter;
        this.cobDetail = cobDetail;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onCobDetailClick; any other value calls onCobDetailSecondaryClick, both
        // with the same adapter and detail.
        switch (this.type) {
            case 0:
                COBDataAdapter.onCobDetailClick(this.adapter, this.cobDetail, view);
                break;
            default:
                COBDataAdapter.onCobDetailSecondaryClick(this.adapter, this.cobDetail, view);
                break;
        }
    }
}
