/*
 * Lists Member items in a RecyclerView, with DiffUtil matching rows by memberId and redrawing them
 * when the members are not equal. Each bind sets the binding's data, shows a divider under every
 * row but the last, and sends taps to the single callback the host sets.
 */
package com.talderia.ui.auth_refer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutMembersListBinding
import com.talderia.model.Member

/**
 * The members whose authorizations and referrals can be viewed (layout_members_list binds the
 * member's name and role). Tapping a member hands it to the item click.
 */
class MemberListAdapter : ListAdapter<Member, MemberListAdapter.ViewHolder>(DiffCallback) {

    private var onItemClick: ((Member) -> Unit)? = null

    class ViewHolder(val binding: LayoutMembersListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClick(listener: (Member) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutMembersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = getItem(position)
        holder.binding.data = member
        holder.binding.executePendingBindings()
        // The divider separates rows, so the last one has none: with three members, positions 0
        // and 1 show it, and position 2, which equals itemCount - 1, hides it.
        holder.binding.divider.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
        // The callback is read at tap time, so until setOnItemClick is called a tap does nothing.
        holder.binding.mainCL.setOnClickListener { onItemClick?.invoke(member) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Member>() {
        override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean =
            oldItem.memberId == newItem.memberId

        override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean =
            oldItem == newItem
    }
}
