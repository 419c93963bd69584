/*
 * Lists account rows through the layout's data binding and forwards a row tap to a listener set
 * later. A trailing arrow shows only when the adapter was built with the employee flag, which
 * can't change afterwards. submitList redraws every row.
 */
package com.talderia.ui.horizon_myway

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutAccountsItemBinding
import com.talderia.model.my_way.AccountItems

/**
 * The member's MyWay spending accounts. For Horizon employees the rows are the way into the
 * account (tap, with an arrow); for others they only list the accounts.
 */
class AccountsItemAdapter(private val isHorizonEmployee: Boolean) :
    RecyclerView.Adapter<AccountsItemAdapter.ViewHolder>() {

    private var list: List<AccountItems> = emptyList()
    private var onItemClick: ((AccountItems) -> Unit)? = null

    fun setOnItemClick(listener: (AccountItems) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<AccountItems>?) {
        // orEmpty turns a null list into an empty one, so a missing list clears the rows instead
        // of throwing.
        this.list = list.orEmpty()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayoutAccountsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutAccountsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.item = item
        holder.binding.ivArrow.visibility = if (isHorizonEmployee) View.VISIBLE else View.GONE
        // Only the last row hides its divider. For three rows, positions 0 and 1 show it and
        // position 2 hides it. This stays right after size changes only because submitList rebinds
        // every row.
        holder.binding.divider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
        // Applies the bound item's values now rather than on the next frame.
        holder.binding.executePendingBindings()
    }
}
