package com.talderia.ui.find_care;

import android.view.View;

public final class FindCareIndexedClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FindCareFragment fragment;
    public final int position;

    /**
     * Both ints are positional: the first is the row position and the second is the dispatch id.
     * Swapping them compiles but misroutes clicks.
     */
    public FindCareIndexedClickListener(FindCareFragment findCareFragment, int i, int i2) {
        this.$$dispatchId = i2;
        this.fragment = findCareFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        int i2 = this.position;
        FindCareFragment findCareFragment = this.fragment;
        switch (i) {
            case 0:
                FindCareFragment.onMemberCtaClick(findCareFragment, i2, view);
                return;
            // Any non-zero id runs the link handler with the same position.
            default:
                FindCareFragment.onMemberCtaLinkClick(findCareFragment, i2, view);
                return;
        }
    }
}
