/*
 * Binds each advisory in a RecyclerView list to one pending-item row, and reports row taps to the
 * given ItemClickListener. The ADVISORY_NASCO flag decides which item type the list holds:
 * HealthAdvisory rows always show the selector, the arrow and both texts, while Member.Advisory
 * rows show them according to the advisory's state and additionalInfo. DifferenceCallback casts
 * items the same way, so every item in a submitted list must be of the type the flag selects.
 * DUMMY_LOGIN hides the arrow and turns off taps.
 */
package com.talderia.ui.health_alerts

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutHealthAlertPendingItemsBinding
import com.talderia.model.HealthAlertResponse.Member
import com.talderia.model.advisory.HealthAdvisory
import com.talderia.utils.Constants.ADVISORY_NASCO
import com.talderia.utils.MPMPlatformConstants.DUMMY_LOGIN

/**
 * Items are typed Any because the list holds either HealthAdvisory or Member.Advisory, and the
 * same objects are handed back to the callback.
 */
class HealthAlertPendingListAdapter(private val callback: ItemClickListener<Any>):
    ListAdapter<Any, HealthAlertPendingListAdapter.ViewHolder>(DifferenceCallback()) {

    /**
     * Compared ignoring case, so a state of "PENDING" or "Pending" also counts as pending.
     */
    val pending= "pending"

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Each bind replaces the row view's tag with the current item.
        holder.itemView.tag = item
    }

    inner class ViewHolder(private val binding: LayoutHealthAlertPendingItemsBinding): RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Any) {
            // If an item does not match the flag's type, the cast throws ClassCastException.
            if (ADVISORY_NASCO) {
                val healthAdvisory = item as HealthAdvisory
                binding.ivSelectedItems.visibility = View.VISIBLE
                showRightArrow(binding.ivRightArrow)
                binding.textLayout.visibility = View.VISIBLE
                binding.tvVaccinated.text = healthAdvisory.advisoryTitle
                binding.tvSchedule.text = healthAdvisory.advisoryTitleDescription
            } else {
                val advisory = item as Member.Advisory
                // Every branch below sets each visibility, so a recycled row never keeps the look
                // of the advisory it showed before.
                if (advisory.state.equals(pending, ignoreCase = true)) {
                    binding.ivSelectedItems.visibility = View.VISIBLE
                    showRightArrow(binding.ivRightArrow)
                    if (advisory.additionalInfo == null) {
                        binding.textLayout.visibility = View.INVISIBLE
                    } else {
                        binding.textLayout.visibility = View.VISIBLE
                    }
                } else {
                    // Rows that are not pending keep their layout space but hide the selector and
                    // arrow; the text block still shows when additionalInfo exists.
                    binding.ivSelectedItems.visibility = View.INVISIBLE
                    binding.ivRightArrow.visibility = View.INVISIBLE
                    binding.textLayout.visibility =
                        if (advisory.additionalInfo == null) View.INVISIBLE else View.VISIBLE
                }
                // When additionalInfo is null the texts are not rewritten, but textLayout was made
                // invisible in both state branches above.
                advisory.additionalInfo?.let { info ->
                    binding.tvVaccinated.text = info.title
                    binding.tvSchedule.text = info.subtitle
                }
            }

            // The listener is set again on each bind, so it captures the item now bound to this
            // row.
            binding.root.setOnClickListener {
                if (!DUMMY_LOGIN) {
                    // NO_POSITION occurs while the row is being removed or before layout, and such
                    // taps are dropped.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        callback.onRecyclerItemClicked(
                            bindingAdapterPosition,
                            binding.root,
                            item,
                            "path"
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutHealthAlertPendingItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class DifferenceCallback: DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both methods use plain equality on the cast items, so an item whose fields change
            // counts as a different item.
            val oldObj = if (ADVISORY_NASCO) oldItem as HealthAdvisory else oldItem as Member.Advisory
            val newObj = if (ADVISORY_NASCO) newItem as HealthAdvisory else newItem as Member.Advisory
            return oldObj == newObj
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldObj = if (ADVISORY_NASCO) oldItem as HealthAdvisory else oldItem as Member.Advisory
            val newObj = if (ADVISORY_NASCO) newItem as HealthAdvisory else newItem as Member.Advisory
            return oldObj == newObj
        }
    }

    fun showRightArrow(ivRightArrow: ImageView) {
        if (DUMMY_LOGIN) {
            // GONE takes the arrow out of the layout; INVISIBLE would keep its space.
            ivRightArrow.visibility = View.GONE
        } else {
            ivRightArrow.visibility = View.VISIBLE
        }
    }
}
