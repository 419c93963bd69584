/*
 * Shows chat messages in a RecyclerView, choosing a row layout and holder for each message from
 * its user type, message type, whether it is the user's own, and whether the following message has
 * the same sender. Messages arrive through setItems. The first call takes the list whole; later
 * calls append only items whose ordinal is higher than the last one shown, then report the
 * inserted range. Ordinals also serve as the stable item ids.
 */
package com.taldavo.sdk.internal.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.R;
import com.taldavo.sdk.databinding.AttachmentItemBinding;
import com.taldavo.sdk.databinding.FileItemBinding;
import com.taldavo.sdk.databinding.PhotoItemBinding;
import com.taldavo.sdk.databinding.SystemItemBinding;
import com.taldavo.sdk.databinding.TextChatItemBinding;
import com.taldavo.sdk.databinding.VideoItemBinding;
import com.taldavo.sdk.entity.visit.ChatItem;
import com.taldavo.sdk.internal.chat.holder.AttachmentViewHolder;
import com.taldavo.sdk.internal.chat.holder.ChatItemViewHolder;
import com.taldavo.sdk.internal.chat.holder.FileViewHolder;
import com.taldavo.sdk.internal.chat.holder.PhotoViewHolder;
import com.taldavo.sdk.internal.chat.holder.SystemMessageViewHolder;
import com.taldavo.sdk.internal.chat.holder.TextMessageViewHolder;
import com.taldavo.sdk.internal.chat.holder.VideoViewHolder;

import java.util.List;

public class ChatItemAdapter extends RecyclerView.Adapter<ChatItemViewHolder> {

    /**
     * Null until the first setItems call, and getItemCount reports zero meanwhile. From then on it
     * is the very list passed in that call, and later calls append to it.
     */
    private List<ChatItem> items;

    @NonNull
    @Override
    public ChatItemViewHolder<ChatItem> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ChatItemViewHolder<ChatItem> vh;
        // View types come from getItemViewType: 100 text, 200 photo, 300 file, 400 attachment, 500
        // system. Every other value, including 600, takes the default branch and gets a video
        // holder.
        switch (viewType) {
            case 100:
                final TextChatItemBinding textBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.awsdk_recycler_view_chat_item_header, parent, false, null);
                vh = new TextMessageViewHolder(textBinding);
                break;
            case 200:
                final PhotoItemBinding photoBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.awsdk_recycler_view_chat_item_them, parent, false, null);
                vh = new PhotoViewHolder(photoBinding);
                break;
            case 300:
                final FileItemBinding fileBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.awsdk_recycler_view_chat_item_them_previous, parent, false, null);
                vh = new FileViewHolder(fileBinding);
                break;
            case 400:
                final AttachmentItemBinding attachmentBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.awsdk_recycler_view_chat_item_me, parent, false, null);
                vh = new AttachmentViewHolder(attachmentBinding);
                break;
            case 500:
                final SystemItemBinding systemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.awsdk_recycler_view_chat_item_me_previous, parent, false, null);
                vh = new SystemMessageViewHolder(systemBinding);
                break;
            default:
                final VideoItemBinding videoBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.awsdk_recycler_view_chat_item_system, parent, false, null);
                vh = new VideoViewHolder(videoBinding);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatItemViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * The first call stores the list and reports all its items as inserted from position 0, so the
     * list must not be null then. Later calls ignore a null or empty list. Example: shown ordinals
     * 4, 5, 7 and incoming 5, 7, 8, 9 append 8 and 9, giving firstInserted 3 and countInserted 2.
     */
    public void setItems(final List<ChatItem> items) {
        int firstInserted = 0;
        int countInserted;
        if (this.items == null) {
            this.items = items;
            countInserted = items.size();
        } else {
            if (items == null || items.isEmpty()) {
                return;
            }
            final int previousSize = this.items.size();
            firstInserted = previousSize;
            // only append items newer than the last one already shown
            long prevOrdinal = previousSize > 0 ? this.items.get(previousSize - 1).getOrdinal() : -1;
            // prevOrdinal is fixed before the loop, so each incoming item is compared with the
            // last ordinal shown before this call, not with items added during it. With an empty
            // current list it is -1, so any ordinal of 0 or more is kept.
            for (ChatItem item : items) {
                if (item.getOrdinal() > prevOrdinal) {
                    this.items.add(item);
                }
            }

            countInserted = this.items.size() - previousSize;
        }

        // Only the new rows are announced. A call that adds nothing reports a count of zero.
        notifyItemRangeInserted(firstInserted, countInserted);
    }

    public ChatItemAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(final int position) {
        // With stable ids switched on, each ordinal identifies one row, so items sharing an
        // ordinal would share an id.
        return items.get(position).getOrdinal();
    }

    @Override
    public int getItemViewType(final int position) {
        final ChatItem item = items.get(position);
        // Despite its name, previous holds the item after this position, or null at the last
        // position, so only the following item affects grouping.
        ChatItem previous = null;
        int nextPosition = position + 1;
        if (nextPosition < items.size()) {
            previous = items.get(nextPosition);
        }
        final int viewType;
        // Example: a message from someone else followed by one with the same user type and full
        // name gets 300. The last of such a run, or one followed by a different sender, gets 200.
        // Admin messages ignore grouping.
        if ("ADMIN".equals(item.getUserType())) {
            viewType = "ProviderEnter".equals(item.getMessageType()) ? 100 : 600;
        } else {
            if (item.isSelf()) {
                viewType = isSameSender(item, previous) ? 500 : 400;
            } else {
                viewType = isSameSender(item, previous) ? 300 : 200;
            }
        }

        return viewType;
    }

    private boolean isSameSender(final ChatItem item, final ChatItem previous) {
        return item != null && previous != null
            && (item.getUserType().equals(previous.getUserType()))
            && (item.getFullName().equals(previous.getFullName()));
    }
}
