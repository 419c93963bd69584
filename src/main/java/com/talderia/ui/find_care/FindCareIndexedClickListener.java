package com.talderia.ui.find_care;

import android.view.View;

public final class FindCareIndexedClickListener implements View.OnClickListener {
    public final int actionId;
    public final FindCareFragment fragment;
    public final int position;

    /**
     * Both ints are positional: the first is the row position and the second is the action id.
     * Swapping them compiles but misroutes clicks.
     */
    public FindCareIndexedClickListener(FindCareFragment fragment, int position, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FindCareFragment.onMemberCtaClick(this.fragment, this.position, view);
                return;
            // Any non-zero id runs the link handler with the same position.
            default:
                FindCareFragment.onMemberCtaLinkClick(this.fragment, this.position, view);
                return;
        }
    }
}
