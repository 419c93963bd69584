/*
 * Feeds a RecyclerView the AuthReferral list given to submitList, with DiffUtil working out row
 * changes first by referral id and then by equality. The two click callbacks live in fields the
 * host sets after construction. Each bind wires the card and the PDF row to
 * AuthReferAdapterClickListener, tagged 0 and 1, and the static onCardClick and onPdfRowClick read
 * those fields when a tap arrives. Both callbacks start null, so taps do nothing until the host
 * sets them.
 */
package com.talderia.ui.auth_refer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.databinding.LayoutAutRefBinding;
import com.talderia.model.auth_refer.AuthReferral;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The authorizations or referrals of the selected member, one card each (layout_aut_ref binds the
 * referral). Tapping the card opens its details through onItemClick; tapping its PDF row builds
 * the referral notice through onPDFItemClick. Both clicks go through
 * {@link AuthReferAdapterClickListener}.
 */
public final class AuthReferAdapter extends ListAdapter<AuthReferral, AuthReferAdapter.ViewHolder> {

    private Function1<? super AuthReferral, Unit> onItemClick;

    private Function1<? super AuthReferral, Unit> onPDFItemClick;

    public AuthReferAdapter() {
        super(DIFF_CALLBACK);
    }

    public Function1<? super AuthReferral, Unit> getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(Function1<? super AuthReferral, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public Function1<? super AuthReferral, Unit> getOnPDFItemClick() {
        return onPDFItemClick;
    }

    public void setOnPDFItemClick(Function1<? super AuthReferral, Unit> onPDFItemClick) {
        this.onPDFItemClick = onPDFItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutAutRefBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AuthReferral referral = getItem(position);
        holder.binding.setData(referral);
        // Applies the new referral now rather than on the next frame, so a recycled row never
        // shows the previous item's values while it is measured.
        holder.binding.executePendingBindings();
        // A fresh listener on each bind captures this position's referral, so a recycled holder
        // reports the item it shows now, not the one it held before.
        holder.binding.mainCL.setOnClickListener(new AuthReferAdapterClickListener(this, referral, 0));
        holder.binding.linearLayout.setOnClickListener(new AuthReferAdapterClickListener(this, referral, 1));
    }

    /** Card tapped: the referral's details. */
    public static void onCardClick(AuthReferAdapter adapter, AuthReferral referral, View view) {
        // The field is read at tap time, so a callback set or cleared after the row was bound
        // still applies.
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(referral);
        }
    }

    /** PDF row tapped: the referral notice. */
    public static void onPdfRowClick(AuthReferAdapter adapter, AuthReferral referral, View view) {
        if (adapter.onPDFItemClick != null) {
            adapter.onPDFItemClick.invoke(referral);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutAutRefBinding binding;

        ViewHolder(LayoutAutRefBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final DiffUtil.ItemCallback<AuthReferral> DIFF_CALLBACK = new DiffUtil.ItemCallback<AuthReferral>() {
        @Override
        public boolean areItemsTheSame(@NonNull AuthReferral oldItem, @NonNull AuthReferral newItem) {
            // Rows match by id alone, so a referral whose other fields change is redrawn in place
            // rather than removed and inserted.
            return oldItem.getAuthReferralId().equals(newItem.getAuthReferralId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AuthReferral oldItem, @NonNull AuthReferral newItem) {
            return oldItem.equals(newItem);
        }
    };
}
