/*
 * Binds members in a list with single selection kept as a member id rather than a position, so the
 * choice holds across list updates while that member stays in the list. Each bind marks a row as
 * selected by comparing its member id with selectedMemberId. The row and its check box share one
 * ContentClickListener, and onMemberClick stores the tapped member's id and rebinds every row so
 * the previous check clears.
 */
package com.talderia.ui.claims;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.databinding.LayoutMembersBinding;
import com.talderia.model.Member;
import com.talderia.ui.benefits_coverage.ContentClickListener;

/**
 * The members to pick from in the claims member dialog (layout_members binds the member). One
 * member at a time is selected: tapping a row selects it, and the selected row shows its check.
 * The caller reads selectedMemberId when the dialog is confirmed.
 */
public final class MembersDataAdapter extends ListAdapter<Member, MembersDataAdapter.ViewHolder> {

    /**
     * Null means nothing selected; no row then shows as checked.
     */
    @Nullable
    private String selectedMemberId;

    public MembersDataAdapter() {
        super(DIFF_CALLBACK);
    }

    @Nullable
    public String getSelectedMemberId() {
        return selectedMemberId;
    }

    /**
     * Sets the preselection without notifying; rows already bound keep their old check until they
     * are rebound.
     */
    public void setSelectedMemberId(@Nullable String selectedMemberId) {
        this.selectedMemberId = selectedMemberId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutMembersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Member member = getItem(position);
        holder.binding.setMember(member);
        holder.binding.executePendingBindings();
        // equals against a null selection returns false, so with nothing selected every row binds
        // as unselected.
        boolean selected = member.getMemberId().equals(selectedMemberId);
        holder.binding.cbSelected.setChecked(selected);
        // INVISIBLE rather than GONE keeps the row's layout the same whether selected or not.
        holder.binding.ivSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Example: with 4 members only position 3 hides its divider.
        holder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        ContentClickListener listener = new ContentClickListener(holder, 1, this, member);
        holder.binding.getRoot().setOnClickListener(listener);
        holder.binding.cbSelected.setOnClickListener(listener);
    }

    /** A row was tapped: its member becomes the selected one. */
    @SuppressLint("NotifyDataSetChanged")
    public static void onMemberClick(ViewHolder holder, MembersDataAdapter adapter, Member member, View view) {
        adapter.selectedMemberId = member.getMemberId();
        // A full rebind is needed because the previously selected row must also be redrawn and its
        // position is not tracked.
        adapter.notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutMembersBinding binding;

        ViewHolder(LayoutMembersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final DiffUtil.ItemCallback<Member> DIFF_CALLBACK = new DiffUtil.ItemCallback<Member>() {
        @Override
        public boolean areItemsTheSame(@NonNull Member oldItem, @NonNull Member newItem) {
            // Rows are the same member when ids match; contents compare with Member.equals.
            return oldItem.getMemberId().equals(newItem.getMemberId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Member oldItem, @NonNull Member newItem) {
            return oldItem.equals(newItem);
        }
    };
}
