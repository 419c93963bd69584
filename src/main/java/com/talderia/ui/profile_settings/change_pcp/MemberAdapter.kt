/*
 * Shows each Member as a row with its first and last name, plus a check icon only when its
 * selected flag is set, and reports row taps as list positions to a MemberSelection. The adapter
 * keeps the caller's list itself, so the caller changes the flags and then asks for a rebind to
 * refresh the rows.
 */
package com.talderia.ui.profile_settings.change_pcp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.ItemMemberListBinding
import com.talderia.model.Member
import com.talderia.utils.setSingleClickListener

class MemberAdapter(
    val members: MutableList<Member>,
    private val memberSelection: MemberSelection
) : RecyclerView.Adapter<MemberAdapter.MemberHolder>() {


    class MemberHolder(val binding: ItemMemberListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        val name = "${members[position].firstName} ${members[position].lastName}"
        holder.binding.textMemberName.text = name
        if (members[position].selected) {
            holder.binding.ivSelected.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelected.visibility = View.GONE
        }
        /**
         * The click lambda captures the position given at bind time; it stays correct only because
         * the selection owner rebinds every row after each change.
         */
        holder.itemView.setSingleClickListener {
            memberSelection.onMemberSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {

        val binding: ItemMemberListBinding =
            ItemMemberListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberHolder(binding)
    }

    override fun getItemCount(): Int {
        return members.size
    }
}
