/*
 * Lists invited guests' names, one TextView row each, in the order of the list given to the
 * constructor.
 */
package com.taldavo.sdk.internal.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.chat.holder.ViewBoundViewHolder;

import java.util.ArrayList;

public class InvitedGuestsAdapter extends RecyclerView.Adapter<ViewBoundViewHolder<TextView>> {

    /**
     * Held by reference, so changes to the caller's list appear only after the adapter is
     * notified. It must not be null, because getItemCount calls size on it.
     */
    private ArrayList<String> names;

    @Override
    public ViewBoundViewHolder<TextView> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final TextView root = (TextView) inflater.inflate(R.layout.awsdk_recycler_view_invited_guests_row, parent, false);
        return new ViewBoundViewHolder<>(root);
    }

    @Override
    public void onBindViewHolder(final ViewBoundViewHolder<TextView> holder, final int position) {
        final TextView nameTextView = holder.getView();
        nameTextView.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public InvitedGuestsAdapter(final ArrayList<String> names) {
        this.names = names;
    }
}
