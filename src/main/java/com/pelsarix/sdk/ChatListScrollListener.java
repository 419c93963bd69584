/*
 * Scroll listener that reads and writes ChatListView's package-visible fields directly. On every
 * scroll it reports the bottom state, refreshes the item counts, and once the last item is visible
 * asks for more messages. It then sets isLoading, so no further request fires until setLoaded
 * clears the flag.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ChatListScrollListener extends RecyclerView.OnScrollListener {

    final ChatListView listView;

    public ChatListScrollListener(ChatListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        listView.notifyIfBottom();
        listView.totalItemCount = listView.layout.getItemCount();
        listView.lastVisibleItem = listView.layout.findLastVisibleItemPosition();
        if (!listView.isLoading && listView.totalItemCount <= (listView.lastVisibleItem + 1)) {
            if (listView.scrollCallback != null) {
                listView.scrollCallback.onLoadMore();
            }
            listView.isLoading = true;
        }
    }

}
