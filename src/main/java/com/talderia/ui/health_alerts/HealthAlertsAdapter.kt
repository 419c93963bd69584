/*
 * Shows one row per Member, with the member's name and age, a status line and a tappable card. A
 * member with advisories, meaning advisoryHealthList or advisoryList as the ADVISORY_NASCO flag
 * selects, gets the pending status text, the green dot, the arrow and an enabled root. A member
 * with none gets the caught-up text with these hidden and the root disabled. Status texts come
 * first from digital content keyed by a HealthAlertEnums value, and fall back to string resources.
 * Taps go to the callback only when the root is enabled.
 */
package com.talderia.ui.health_alerts

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutHealthAlertsListBinding
import com.talderia.model.HealthAlertResponse.Member
import com.talderia.model.getDigitalContentData
import com.talderia.utils.Constants
import com.talderia.utils.Constants.ADVISORY_NASCO
import com.talderia.utils.Constants.digitalContents

/**
 * The context is used only to load the fallback status strings.
 */
class HealthAlertsAdapter(private val callback: ItemClickListener<Member>, private val context: Context): ListAdapter<Member, HealthAlertsAdapter.ViewHolder>(DifferenceCallback()) {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.tag = item
    }



    inner class ViewHolder(private val binding: LayoutHealthAlertsListBinding): RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Member) {
            // Their value fields are the keys used to look up the pending and caught-up text in
            // the digital content map.
            val pendingEnum = HealthAlertEnums.COMMERCIAL_ADVISORIES_INDIVIDUAL_PENDING_ACTION
            val caughtUpEnum = HealthAlertEnums.COMMERCIAL_ADVISORIES_INDIVIDUAL_CAUGHT_UP
            binding.tvName.text = item.memberNameAge
            // This hides the divider on the last row; for example, with 3 members the row at
            // position 2 has no divider and rows 0 and 1 show one.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.divider.visibility = View.INVISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            // The two flag branches differ only in which list they check; null and empty lists
            // both lead to the caught-up case.
            if (ADVISORY_NASCO) {
                if (!item.advisoryHealthList.isNullOrEmpty()) {
                    // Digital content is used only when digitalContents is non-null and the
                    // entry's description is not blank, so a missing key or empty text falls back
                    // to the string resource.
                    binding.tvSchedule.text = if (digitalContents != null && !getDigitalContentData(Constants)[pendingEnum.value]?.description.isNullOrBlank()) {
                        getDigitalContentData(Constants).get(pendingEnum.value)?.description.toString()
                    } else {
                        context.getString(R.string.there_are_pending_actions_available)
                    }
                    binding.imgGreenDot.visibility = View.VISIBLE
                    binding.ivRightArrow.visibility = View.VISIBLE
                    // The enabled state set here is what the card click handler checks later, so
                    // it must be set before a tap can happen.
                    binding.root.isEnabled = true
                } else {
                    binding.tvSchedule.text = if (digitalContents != null && !getDigitalContentData(Constants)[caughtUpEnum.value]?.description.isNullOrBlank()) {
                        getDigitalContentData(Constants).get(caughtUpEnum.value)?.description.toString()
                    } else {
                        context.getString(R.string.caught_up)
                    }
                    binding.imgGreenDot.visibility = View.INVISIBLE
                    binding.ivRightArrow.visibility = View.INVISIBLE
                    // Disabling the root makes the card tap handler below ignore this caught-up
                    // member.
                    binding.root.isEnabled = false
                }
            } else {
                if (!item.advisoryList.isNullOrEmpty()) {

                    binding.tvSchedule.text = if (digitalContents != null && !getDigitalContentData(Constants)[pendingEnum.value]?.description.isNullOrBlank()) {
                        getDigitalContentData(Constants).get(pendingEnum.value)?.description.toString()
                    } else {
                        context.getString(R.string.there_are_pending_actions_available)
                    }
                    binding.imgGreenDot.visibility = View.VISIBLE
                    binding.ivRightArrow.visibility = View.VISIBLE
                    binding.root.isEnabled = true
                } else {
                    binding.tvSchedule.text = if (digitalContents != null && !getDigitalContentData(Constants)[caughtUpEnum.value]?.description.isNullOrBlank()) {
                        getDigitalContentData(Constants).get(caughtUpEnum.value)?.description.toString()
                    } else {
                        context.getString(R.string.caught_up)
                    }
                    binding.imgGreenDot.visibility = View.INVISIBLE
                    binding.ivRightArrow.visibility = View.INVISIBLE
                    binding.root.isEnabled = false
                }
            }

            // The listener sits on the card but checks the root's enabled flag, so only members
            // with pending advisories reach the callback.
            binding.card.setOnClickListener { if (binding.root.isEnabled && bindingAdapterPosition != RecyclerView.NO_POSITION) callback.onRecyclerItemClicked(bindingAdapterPosition, binding.root, item, "path") }
        }
    }

    /**
     * Both checks use full equality, so when any field of a member changes, DiffUtil treats it as
     * one item removed and another inserted rather than as an update in place.
     */
    class DifferenceCallback: DiffUtil.ItemCallback<Member>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutHealthAlertsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
