/*
 * Routes clicks inside IDCardBottomSheet to its share, download or new-card handler, selected by
 * the index given at construction.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class IDCardSheetClickListener implements View.OnClickListener {
    public final int index;
    public final IDCardBottomSheet sheet;

    public IDCardSheetClickListener(IDCardBottomSheet sheet, int i) {
        this.index = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        IDCardBottomSheet sheet = this.sheet;
        // 0 shares and 1 downloads; 2 and every other value, including negatives, call
        // onNewIdCardClicked.
        switch (i) {
            case 0:
                IDCardBottomSheet.onShareClicked(sheet, view);
                break;
            case 1:
                IDCardBottomSheet.onDownloadClicked(sheet, view);
                break;
            default:
                IDCardBottomSheet.onNewIdCardClicked(sheet, view);
                break;
        }
    }
}
