/*
 * Sends clicks on the enlarged ID card screen to one of five static handlers on
 * EnlargeViewIDCardFragment, chosen by the index stored at construction.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class EnlargeViewClickListener implements View.OnClickListener {
    public final int index;
    public final EnlargeViewIDCardFragment fragment;

    public EnlargeViewClickListener(EnlargeViewIDCardFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        EnlargeViewIDCardFragment f = this.fragment;
        // 0 to 3 select close, flip, share and download in that order. 4, and any other value such
        // as 7 or -1, reaches onRotateClick.
        switch (i) {
            case 0:
                EnlargeViewIDCardFragment.onCloseClick(f, view);
                break;
            case 1:
                EnlargeViewIDCardFragment.onFlipCardClick(f, view);
                break;
            case 2:
                EnlargeViewIDCardFragment.onShareClick(f, view);
                break;
            case 3:
                EnlargeViewIDCardFragment.onDownloadClick(f, view);
                break;
            default:
                EnlargeViewIDCardFragment.onRotateClick(f, view);
                break;
        }
    }
}
