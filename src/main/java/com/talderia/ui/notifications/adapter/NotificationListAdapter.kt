/*
 * Shows notifications grouped into sections. Each entry is a pair of a timestamp heading and its
 * notifications, drawn as a month-year label above a nested vertical list run by
 * NotificationDetailAdapter. The click callback set here is handed to every nested adapter, so
 * taps in any section reach one listener.
 */
package com.talderia.ui.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutMainNotificationsBinding
import com.talderia.model.notifications.NotificationItemResponse
import com.talderia.utils.Constants
import com.talderia.utils.parseDateTime

class NotificationListAdapter(val mActivity: FragmentActivity, val items: List<Pair<String, List<NotificationItemResponse>>>) : RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {

    /**
     * Nested adapters copy this value when a row binds, so set it before binding; a later change
     * reaches only sections bound afterwards.
     */
    var onItemClickCallback: ItemClickCallback? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = items[position]

        // Reparses the pair's key from the full timestamp pattern and shows it in the month-year
        // pattern.
        holder.binding.dateTV.text = obj.first?.let {
            it.parseDateTime(
                Constants.YYYY_MM_DD_T_HH_MM_SS_Z,
                Constants.MMMM_YYYY
            )
        }
        // A fresh layout manager and nested adapter are created on each bind, so a recycled row
        // never keeps the previous section's list.
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        val adapter = NotificationDetailAdapter(mActivity, obj.second)
        adapter.onItemClickCallback = onItemClickCallback
        holder.binding.recyclerView.adapter = adapter
    }

    inner class ViewHolder(val binding: LayoutMainNotificationsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutMainNotificationsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    /**
     * Reports which kind of action happened, with a position and the notification item it
     * concerns.
     */
    interface ItemClickCallback {
        fun onClickCallback(type: TYPE, position: Int, item: NotificationItemResponse)
    }
}
