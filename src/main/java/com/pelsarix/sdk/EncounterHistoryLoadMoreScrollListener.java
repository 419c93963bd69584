/*
 * Forwards each scroll callback of the RecyclerView it is attached to, after the base handling, to
 * EncounterHistoryView.calculateForLoadMore, which decides whether another page should be
 * requested.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class EncounterHistoryLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final EncounterHistoryView view;

    public EncounterHistoryLoadMoreScrollListener(final EncounterHistoryView view) {
        super();
        this.view = view;
    }

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.view.calculateForLoadMore();
    }
}
