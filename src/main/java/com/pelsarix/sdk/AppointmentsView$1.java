package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that runs the load-more check on every scroll of the list.
 */
class AppointmentsView$1 extends RecyclerView.OnScrollListener {
    final AppointmentsView this$0;

    public AppointmentsView$1(AppointmentsView appointmentsView) {
        this.this$0 = appointmentsView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this$0.calculateForLoadMore();
    }
}
