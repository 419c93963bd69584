/*
 * RecyclerView for chat messages in a reversed linear layout, so position 0 is drawn at the bottom
 * and loading more happens at the top. Callers register widget types and then push messages. The
 * nested adapter removes date and loading rows, merges the incoming batch with the current rows,
 * sorts them, marks grouping, and adds a date row after each day's run before redrawing the whole
 * list. Scrolling reports whether the bottom row is visible, and near the top end it asks the
 * ScrollCallback for more until setLoaded is called. A data observer switches the empty view and
 * announces a new first message for accessibility.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public final class ChatListView extends RecyclerView {

    private final ChatMessagesAdapter adapter;
    final LinearLayoutManager layout;
    /**
     * Package-visible, like layout and the three fields below, so that ChatListScrollListener can
     * read and update them.
     */
    ScrollCallback scrollCallback;
    private AutoScrollCallback autoScrollCallback;
    private View emptyView;
    private final int visibleThreshold = 1; // items left before the end at which more messages are requested

    /**
     * Set when a load-more request goes out and cleared only by setLoaded, so each new request
     * waits until the caller finishes loading.
     */
    boolean isLoading;
    int totalItemCount;
    int lastVisibleItem;

    public ChatListView(Context context) {
        this(context, null);
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        adapter = new ChatMessagesAdapter();
        // Item ids are just positions (see getItemId), so stable ids stay off.
        adapter.setHasStableIds(false);
        setAdapter(adapter);
        setHasFixedSize(false);

        layout = new LinearLayoutManager(getContext());
        // The reversed layout draws position 0 at the bottom. notifyIfBottom and moveToLastMessage
        // therefore both refer to index 0, and the list end where more is loaded sits at the top.
        layout.setReverseLayout(true);
        setLayoutManager(layout);

        // The decoration treats rows whose model is a DateWidget as headers.
        addItemDecoration(new HeaderItemDecoration(this, false, this::checkPositionIsHeader));
        setItemAnimator(null);

        addScrollListener();
        addObserverChanges();
    }

    public void add(ChatWidget<?> widget) {
        adapter.add(widget);
    }

    private void addObserverChanges() {
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Every adapter add, showLoading and hideLoading ends in a full data-set
                    // change, so each one refreshes the empty view and checks for an announcement.
                    showEmptyView();
                    makeAnnouncement();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    showEmptyView();
                    makeAnnouncement();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // A removal only updates the empty view; it never triggers an announcement.
                    super.onItemRangeRemoved(positionStart, itemCount);
                    showEmptyView();
                }
            });
        }
    }

    private void addScrollListener() {
        setOnScrollChangeListener(this::handleScrollEvent);
    }

    /**
     * Bounds-checked because the decoration may ask about positions outside the current list.
     */
    private boolean checkPositionIsHeader(int position) {
        return position >= 0 && position < adapter.messages.size() &&
            adapter.messages.get(position).modelClass() == DateWidget.class;
    }

    private void handleScrollEvent(View v, int x, int y, int oldX, int oldY) {
        notifyIfBottom();
        totalItemCount = layout.getItemCount();
        lastVisibleItem = layout.findLastVisibleItemPosition();
        // In this layout the last visible position is the topmost row. Example: with 20 items and
        // last visible 19, 20 <= 19 + 1 holds, so more messages are requested once and isLoading
        // blocks repeats.
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            if (scrollCallback != null) {
                scrollCallback.onLoadMore();
            }
            isLoading = true;
        }
    }

    private void makeAnnouncement() {
        // While no reference message exists yet, a placeholder is stored and nothing is announced.
        if (adapter.accessibilityFirstMessages == null) {
            adapter.accessibilityFirstMessages = new EmptyChatMessage();
            return;
        }

        if (adapter.messages.size() > 0) {
            ChatMessage firstMessage = adapter.messages.get(0);
            // Acts only when position 0 holds a message different from the stored reference and it
            // isn't the loading row. That message becomes the new reference even when nothing is
            // read out. Only received messages with a non-negative resource id are announced.
            if (!firstMessage.equals(adapter.accessibilityFirstMessages) &&
                !(firstMessage instanceof LoadingChatMessage)) {
                adapter.accessibilityFirstMessages = firstMessage;
                if (firstMessage instanceof ReceivedChatMessage) {
                    int announcementMessageResId = ((ReceivedChatMessage)firstMessage).announcementMessageResId();
                    if (announcementMessageResId > -1) {
                        String announcementMessage = getResources().getString(announcementMessageResId);
                        AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), announcementMessage);
                    }
                }
            }
        }
    }

    final void notifyIfBottom() {
        // Skipped when no row is laid out. Otherwise it reports true only while position 0, the
        // bottom row, is visible.
        if (autoScrollCallback != null && layout.findFirstVisibleItemPosition() != NO_POSITION) {
            autoScrollCallback.onBottom(layout.findFirstVisibleItemPosition() == 0);
        }
    }

    private void showEmptyView() {
        if (emptyView != null && getAdapter() != null) {
            // The list and the empty view are shown in turn, and nothing changes until emptyView
            // has been set.
            boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    public void show(ChatMessage message) {
        adapter.add(message);
    }

    public void show(List<ChatMessage> messages) {
        // Empty batches are dropped before they reach the adapter.
        if (messages.size() > 0) {
            adapter.add(messages);
        }
    }

    public void emptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void hideLoading() {
        // Posted so the adapter change runs later on the UI thread, not inside the current call
        // such as a scroll callback.
        post(adapter::hideLoading);
    }

    public void markLoading(String messageId) {
        // Only a StateMessage found by its safe identifier changes; an unknown id is ignored.
        adapter.changeErrorState(messageId, StateMessage.State.LOADING);
    }

    public void markWithError(String messageId) {
        adapter.changeErrorState(messageId, StateMessage.State.ERROR);
    }

    public void moveToLastMessage() {
        // Smoothly scrolls to position 0, the bottom row, and skips the scroll when that row is
        // already the first visible.
        if (layout.findFirstVisibleItemPosition() != 0) {
            smoothScrollToPosition(0);
        }
    }

    public void onAutoScrollCalled(AutoScrollCallback autoScrollCallback) {
        this.autoScrollCallback = autoScrollCallback;
    }

    public void remove(ChatMessage message) {
        adapter.remove(message);
    }

    public void scrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void showLoading() {
        post(adapter::showLoading);
    }

    public void update(ChatMessage message) {
        adapter.update(message);
    }

    /**
     * Holds the displayed rows and the registered widget types. Each add rebuilds the row list
     * completely, while update, remove and state changes edit it in place.
     */
    public static final class ChatMessagesAdapter extends Adapter<ChatWidget.ViewHolder<?>> {

        private final LoadingChatMessage loadingWidget = new LoadingChatMessage();
        private ChatMessage accessibilityFirstMessages = null;
        private final List<ChatMessage> messages = new LinkedList<>();
        /**
         * Maps each view type to its widget. add assigns keys 0, 1, 2 and so on in registration
         * order, so keys match indices.
         */
        private final SparseArray<ChatWidget<?>> modelsType = new SparseArray<>();

        private ChatMessagesAdapter() {
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which works only because stable ids are off.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            ChatMessage message = messages.get(position);
            for (int i = 0; i < modelsType.size(); i++) {
                ChatWidget<?> widget = modelsType.get(i);
                if (widget.getClass() == message.modelClass()) {
                    return modelsType.indexOfValue(widget);
                }
            }
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull ChatWidget.ViewHolder holder, int position) {
            holder.bind(messages.get(position));
        }

        @Override
        @NonNull
        public ChatWidget.ViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return modelsType.get(viewType).create(parent);
        }

        public void add(ChatMessage message) {
            add(Collections.singletonList(message));
        }

        public void add(ChatWidget<?> widget) {
            // The next key is the current size, which keeps keys contiguous from 0. Registering a
            // second widget of the same class adds a type that getItemViewType never picks.
            int size = modelsType.size();
            modelsType.put(size, widget);
        }

        public void add(List<ChatMessage> messages) {
            if (!messages.isEmpty()) {
                // Both the stored rows and the incoming batch lose their date and loading rows
                // first, so dates are rebuilt instead of duplicated. Every non-empty add therefore
                // also removes the loading row.
                List<ChatMessage> event4Today = removeDatesAndLoading(this.messages);
                List<ChatMessage> messagesFound = removeDatesAndLoading(messages);

                // Incoming messages win: a stored message equal to one of them is merged into it
                // when it is a MergeableMessage and dropped otherwise. All other stored messages
                // are appended.
                List<ChatMessage> toGroup = merge(messagesFound, event4Today);
                // Order comes from ChatMessage's natural ordering.
                Collections.sort(toGroup);

                // Grouping runs before date rows exist, so crossing a day does not break a group;
                // only a non-grouping message in between does.
                toGroup = addDatesTo(groupMessages(toGroup));

                this.messages.clear();
                this.messages.addAll(toGroup);

                // The first non-empty add records position 0 as already seen, so the observer
                // doesn't announce it.
                if (accessibilityFirstMessages == null) {
                    accessibilityFirstMessages = this.messages.get(0);
                }

                notifyDataSetChanged();
            } else {
                // An empty batch leaves the rows unchanged and resets the announcement reference
                // to a placeholder, which the next check then compares against.
                accessibilityFirstMessages = new EmptyChatMessage();
            }
        }

        private List<ChatMessage> addDatesTo(List<ChatMessage> messagesList) {
            List<ChatMessage> decoratedList = new LinkedList<>();

            for (int i = 0; i < messagesList.size(); i++) {
                ChatMessage currentMessage = messagesList.get(i);
                String currentDate = LocalDateUtils.dateDay(new Date(currentMessage.time()));

                // A date row follows the last message of each day, and always the final message;
                // at the final index nextItem points to the message itself. Example: days A, A, B
                // give A1, A2, date A, B1, date B.
                int nextItem = (i >= messagesList.size() - 1) ? messagesList.size() - 1 : i + 1;
                ChatMessage nextMessage = messagesList.get(nextItem);
                String nextMessageDate = LocalDateUtils.dateDay(new Date(nextMessage.time()));

                decoratedList.add(currentMessage);

                if (!currentDate.equals(nextMessageDate) || i == messagesList.size() - 1) {
                    // The date row takes the id and time of the message it follows.
                    DateChatMessage message = new DateChatMessage(currentMessage.id(),
                        currentDate, currentMessage.time());
                    decoratedList.add(message);
                }
            }
            return decoratedList;
        }

        private void changeErrorState(String messageId, StateMessage.State state) {
            int position = findPositionForMessageId(messageId);
            if (position >= 0) {
                ChatMessage message = messages.get(position);

                // A message that isn't a StateMessage is left as it is and not redrawn.
                if (message instanceof StateMessage) {
                    ((StateMessage)message).setState(state);
                    messages.set(position, message);
                    // The message goes as the payload, so the holder can rebind partially.
                    notifyItemChanged(position, message);
                }
            }
        }

        private int findPositionForMessage(ChatMessage messageToFind) {
            for (int position = 0; position < messages.size(); position++) {
                // Matches with equals, not identity, so update() can pass a new instance that
                // equals the stored one.
                if (messages.get(position).equals(messageToFind)) {
                    return position;
                }
            }
            return -1;
        }

        private int findPositionForMessageId(@NonNull String messageId) {
            for (int position = 0; position < messages.size(); position++) {
                // Compares safeIdentifier(), not id(), and the first match wins.
                if (messages.get(position).safeIdentifier().equals(messageId)) {
                    return position;
                }
            }
            return -1;
        }

        private List<ChatMessage> groupMessages(List<ChatMessage> messages) {
            List<ChatMessage> result = new LinkedList<>();
            GroupingMessage previousGrouping = null;

            for (int i = 0; i < messages.size(); i++) {
                ChatMessage current = messages.get(i);
                if (current instanceof GroupingMessage) {
                    GroupingMessage currentGrouping = ((GroupingMessage)current);
                    // A message counts as grouped when it is the same group as the grouping
                    // message right before it; the first one is compared with null. setGrouped
                    // changes the message objects themselves.
                    boolean sameAs = currentGrouping.isSameGroupAs(previousGrouping);
                    currentGrouping.setGrouped(sameAs);
                    previousGrouping = currentGrouping;
                } else {
                    previousGrouping = null;
                }
                result.add(current);
            }

            return result;
        }

        private void hideLoading() {
            // Removes by equals. If no loading row is present the list still does a full refresh.
            messages.remove(loadingWidget);
            notifyDataSetChanged();
        }

        private List<ChatMessage> merge(List<ChatMessage> messagesFound, List<ChatMessage> oldMessages) {
            List<ChatMessage> toGroup = new LinkedList<>(messagesFound);

            for (ChatMessage oldMessage : oldMessages) {
                // contains and indexOf use equals, so the first equal incoming message is the one
                // merged.
                if (toGroup.contains(oldMessage)) {
                    if (oldMessage instanceof MergeableMessage) {
                        int index = toGroup.indexOf(oldMessage);
                        if (index != -1) {
                            ChatMessage newMessage = toGroup.get(index);
                            if (newMessage != null) {
                                // The incoming message, cast to MergeableMessage, merges in the
                                // stored one, and the result takes its index.
                                ChatMessage mergedMessage = ((MergeableMessage)newMessage).merge(oldMessage);
                                toGroup.set(index, mergedMessage);
                            }
                        }
                    }
                } else {
                    toGroup.add(oldMessage);
                }
            }

            return toGroup;
        }

        private List<ChatMessage> removeDatesAndLoading(List<ChatMessage> messages) {
            // Builds a new list and only reads the input.
            List<ChatMessage> filteredList = new ArrayList<>(messages.size());

            for (ChatMessage message : messages) {
                if (!(message instanceof DateChatMessage) && !(message instanceof LoadingChatMessage)) {
                    filteredList.add(message);
                }
            }

            return filteredList;
        }

        private void showLoading() {
            // Appended at the end, which the reversed layout draws at the top where older messages
            // load.
            messages.add(messages.size(), loadingWidget);
            notifyDataSetChanged();
        }

        public void remove(ChatMessage message) {
            int position = findPositionForMessage(message);
            if (position >= 0) {
                messages.remove(message);
                // This fires onItemRangeRemoved, which only updates the empty view.
                notifyItemRemoved(position);
            }
        }

        public void update(ChatMessage message) {
            int position = findPositionForMessage(message);
            if (position >= 0) {
                // As in add, the incoming message merges in the stored one. A message that isn't
                // already shown is ignored, and nothing is re-sorted, regrouped or re-dated.
                if (message instanceof MergeableMessage) {
                    ChatMessage oldMessage = messages.get(position);
                    message = ((MergeableMessage)message).merge(oldMessage);
                }

                messages.set(position, message);
                notifyItemChanged(position, message);
            }
        }

    }

    public interface AutoScrollCallback {

        /**
         * Gets true while position 0, the bottom row, is visible.
         */
        void onBottom(boolean isNearBottom);

    }

    public interface ScrollCallback {

        /**
         * Called when scrolling gets near the top end. After this, no further request fires until
         * the view's setLoaded is called.
         */
        void onLoadMore();

    }

}
