/*
 * Shows inbox items in a RecyclerView, holding the list in an AsyncListDiffer so each submitList
 * is diffed off the main thread and only changed rows are rebound. Rows are matched by ticketNo
 * and refreshed when subject, status, category, read flag or date differ. Binding sets a
 * cleaned-up title, a coloured status label, and a bold subject for unread items. Row taps are
 * forwarded through onItemClick.
 */
package com.talderia.ui.contact_us

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.LayoutInboxItemsBinding
import com.talderia.model.contact_us.InboxItems

/**
 * @Description custom adapter class for displaying
 * the list of inbox items
 */
class EmailUsListAdapter: RecyclerView.Adapter<EmailUsListAdapter.ViewHolder>() {

    /**
     * Identity is ticketNo alone, so two items sharing a ticketNo are treated as the same row; a
     * change only in a field not compared in areContentsTheSame will not rebind the row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<InboxItems>() {
        override fun areItemsTheSame(oldItem: InboxItems, newItem: InboxItems): Boolean {
            return oldItem.ticketNo == newItem.ticketNo
        }

        override fun areContentsTheSame(oldItem: InboxItems, newItem: InboxItems): Boolean {
            return oldItem.subject == newItem.subject &&
                    oldItem.status == newItem.status &&
                    oldItem.category == newItem.category &&
                    oldItem.msgRead == newItem.msgRead &&
                    oldItem.date == newItem.date
        }
    }

    /**
     * Passing this adapter lets the differ send the insert, remove, move and change notifications
     * itself, so getItemCount and onBindViewHolder must read currentList and not a separate copy.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Null by default, so taps do nothing until a caller assigns a handler.
     */
    var onItemClick: ((InboxItems) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutInboxItemsBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: LayoutInboxItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = differ.currentList[position]
        val context = holder.itemView.context

        holder.binding.item = list
        // Every occurrence of either prefix is removed, e.g. "Clinical_Billing" becomes "Billing".
        holder.binding.tvTitle.text = list.category.replace("Clinical_","").replace("BH_","")
        // Any status other than a case-insensitive "Completed" gets the second colour and label.
        if(list.status.equals("Completed", ignoreCase = true)){
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_138146))
            holder.binding.tvStatus.text =  context.getString(R.string.completed)

        }else{
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_d52c15))
            holder.binding.tvStatus.text =  context.getString(R.string.inbox_status)
        }
        holder.binding.tvCommaSeparator.text =  ","

        // Only the exact value "Y" counts as read; any other value shows the subject in bold.
        val typeface = if(list.msgRead == "Y") {
            ResourcesCompat.getFont(context, R.font.roboto_regular)
        } else{
            ResourcesCompat.getFont(context, R.font.roboto_bold)
        }

        holder.binding.tvSubject.typeface = typeface
        holder.binding.container.setOnClickListener {

            // Passes the item captured when this row was bound.
            onItemClick?.invoke(list)
        }

    }

    /**
     * The callback is wrapped in a Runnable and runs after the new list is committed; a null
     * callback passes null through.
     */
    fun submitList(list: List<InboxItems>, commitCallback: (() -> Unit)? = null) {
        differ.submitList(list, commitCallback?.let { callback ->
            Runnable { callback.invoke() }
        })
    }
}
