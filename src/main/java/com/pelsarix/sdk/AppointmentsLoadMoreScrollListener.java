/*
 * Asks the AppointmentsView to check, on each scroll callback from the RecyclerView, whether
 * another page should load; the view decides whether to request it.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class AppointmentsLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final AppointmentsView view;

    public AppointmentsLoadMoreScrollListener(AppointmentsView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        view.calculateForLoadMore();
    }
}
