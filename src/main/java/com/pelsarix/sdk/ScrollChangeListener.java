/*
 * Forwards View scroll-change events to a static handler of the list view held here. The handler
 * receives the source view and all four scroll coordinates.
 */
package com.pelsarix.sdk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final int caseIndex;
    public final RecyclerView view;

    public ScrollChangeListener(RecyclerView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Index 0 requires an AppointmentsView, 1 an EncounterHistoryView, and anything else a
        // ChatListView. The field is declared as RecyclerView but each branch narrows it, so a
        // mismatched index throws ClassCastException on the first scroll.
        switch (caseIndex) {
            case 0:
                AppointmentsView.onScrollChanged((AppointmentsView) view, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            case 1:
                EncounterHistoryView.onScrollChanged((EncounterHistoryView) view, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            default:
                ChatListView.handleScroll((ChatListView) view, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
        }
    }
}
