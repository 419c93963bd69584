/*
 * Shows members as a flat list in which each member has a selectable group row and, while
 * expanded, a detail row placed directly after it. The adapter edits the caller's list in place:
 * tapping a group's details area inserts or removes its Child row and flips the group's isExpanded
 * flag. Selection is single-choice and kept in selectedUserId rather than in the views. Every bind
 * recomputes the radio state from it, and a new selection rebinds only the old and new group rows
 * and fires both callbacks.
 */
package com.talderia.auth.fragments.memberliaison.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.auth.R
import com.talderia.auth.databinding.LiaisonSelectMemberChildRowBinding
import com.talderia.auth.databinding.LiaisonSelectMemberGroupRowBinding
import com.talderia.auth.entities.serializable.MemberDetail
import com.talderia.auth.model.MemberListItem
import com.talderia.utils.HelperUtil

class MemberLiaisonSelectMemberRecyclerAdapter(
    private val context: Context,
    private val items: MutableList<MemberListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the radio button that was just checked, and is called only when a different member
     * becomes selected.
     */
    var enableSubmitButton: ((View) -> Unit)? = null

    /**
     * The single source of truth for which radio button shows as checked, so recycled rows never
     * carry a stale check.
     */
    private var selectedUserId: String? = null
    /**
     * Kept only so the old row can be found and rebound to clear its check.
     */
    private var previousSelectedUserId: String? = null
    var selectedMemberDetail: MemberDetail? = null
    var onSelectionChanged: (() -> Unit)? = null
    override fun getItemCount() = items.size

    /**
     * The sealed class makes this when exhaustive, so every item maps to one of the two view
     * types.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is MemberListItem.Group -> VIEW_TYPE_GROUP
        is MemberListItem.Child -> VIEW_TYPE_CHILD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder builds the holder class that matches
        // getItemViewType for the same position.
        when (val item = items[position]) {
            is MemberListItem.Group -> (holder as GroupViewHolder).bind(item)
            is MemberListItem.Child -> (holder as ChildViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_GROUP -> GroupViewHolder(
                LiaisonSelectMemberGroupRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_CHILD -> ChildViewHolder(
                LiaisonSelectMemberChildRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class GroupViewHolder(private val binding: LiaisonSelectMemberGroupRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(groupItem: MemberListItem.Group) {
            val member = groupItem.member
            binding.tvMemberName.text =
                HelperUtil.toTitleCase("${member.firstName} ${member.lastName}")

            // Set RadioButton state
            binding.rbSelectMember.apply {
                buttonTintList = ContextCompat.getColorStateList(
                    this@MemberLiaisonSelectMemberRecyclerAdapter.context,
                    R.color.member_liaison_radio_button_color_selector
                )
                // The listener is detached first, or setting isChecked on a recycled row would
                // call selectMember as if the user had tapped it.
                setOnCheckedChangeListener(null)
                isChecked = member.userId == selectedUserId
                setOnCheckedChangeListener { button, isChecked ->
                    selectMember(member, button, isChecked)
                }
            }

            // Set arrow icon
            binding.ivArrow.setImageResource(
                if (groupItem.isExpanded) R.drawable.ic_member_liaison_down_arrow
                else R.drawable.ic_member_liaison_right_arrow
            )

            // Toggle expansion
            binding.llDetails.setOnClickListener {
                // The holder is passed instead of a captured index, so the position is read when
                // the click happens, after earlier rows may have moved.
                toggleDetails(this, groupItem, this@MemberLiaisonSelectMemberRecyclerAdapter, member, it)
            }
        }

        private fun selectMember(
            member: MemberDetail,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            // Unchecking and re-checking the current member are both ignored, so the callbacks
            // fire once per real change. The rows are not in one radio group, so the old button
            // clears only when it is rebound.
            if (isChecked && member.userId != selectedUserId) {
                previousSelectedUserId = selectedUserId
                selectedUserId = member.userId
                selectedMemberDetail = member
                enableSubmitButton?.invoke(button)
                onSelectionChanged?.invoke()
                // Notify only the previously and newly selected items
                val previousPosition = findGroupPositionByUserId(previousSelectedUserId)
                val newPosition = findGroupPositionByUserId(selectedUserId)
                // A result of -1 means no group matched, and that notify is skipped.
                if (previousPosition != -1) notifyItemChanged(previousPosition)
                if (newPosition != -1) notifyItemChanged(newPosition)

            }
        }

        private fun toggleDetails(
            holder: GroupViewHolder,
            groupItem: MemberListItem.Group,
            adapter: MemberLiaisonSelectMemberRecyclerAdapter,
            member: MemberDetail,
            view: View
        ) {
            // NO_POSITION occurs while the row is being removed or laid out, so the tap is
            // dropped.
            val groupPosition = holder.adapterPosition
            if (groupPosition == RecyclerView.NO_POSITION) return

            // A detail row always sits directly after its group, so a group at 3 has its details
            // at 4.
            val elementPosition = groupPosition + 1
            val isExpanded = groupItem.isExpanded

            // Add or remove child item
            if (isExpanded) {
                // A row is removed only if that slot really holds a Child, so a flag out of step
                // with the list never deletes another group.
                if (elementPosition < items.size && items[elementPosition] is MemberListItem.Child) {
                    items.removeAt(elementPosition)
                    notifyItemRemoved(elementPosition)
                }
            } else {
                // Inserting at index size appends to the end. Any index past that returns early
                // and leaves the flag unchanged.
                if (elementPosition > items.size) return
                items.add(elementPosition, MemberListItem.Child(member))
                notifyItemInserted(elementPosition)
            }

            // Update group's expanded state
            groupItem.isExpanded = !isExpanded
            // Rebinds the group so the arrow matches the new flag.
            notifyItemChanged(groupPosition)
        }
    }


    inner class ChildViewHolder(private val binding: LiaisonSelectMemberChildRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(childItem: MemberListItem.Child) {
            val member = childItem.member
            binding.tvUserID.text = member.userId
            binding.tvMemberID.text = member.memberId
            binding.tvMemberName.text = HelperUtil.toTitleCase("${member.firstName} ${member.lastName}")
            binding.tvMemberDOB.text = member.dob

            // Converts 12dp to pixels, so a density of 2.0 gives 24. The cast relies on the row's
            // parent being a RecyclerView.
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = (context.resources.displayMetrics.density * 12).toInt()
            }
        }
    }

    // Helper to find group item position by userId
    private fun findGroupPositionByUserId(userId: String?): Int {
        // A linear scan that returns the first Group with this userId and skips detail rows for
        // the same member.
        items.forEachIndexed { index, item ->
            if (item is MemberListItem.Group && item.member.userId == userId) {
                return index
            }
        }
        return -1
    }

    companion object {
        /**
         * These values only need to be distinct from each other.
         */
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_CHILD = 1
    }
}
