package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that re-runs the load-more check on every scroll of the list it is attached to.
 */
class EncounterHistoryView$1 extends RecyclerView.OnScrollListener {
    final EncounterHistoryView this$0;

    public EncounterHistoryView$1(final EncounterHistoryView this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.this$0.calculateForLoadMore();
    }
}
