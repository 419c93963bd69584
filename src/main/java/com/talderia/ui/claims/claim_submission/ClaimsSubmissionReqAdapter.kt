/*
 * Shows a list of requirement strings where position 0 uses the first-row layout and every later
 * position the item layout. The holder keeps a generic ViewBinding, and bind checks its concrete
 * type to choose which text view receives the string.
 */
package com.talderia.ui.claims.claim_submission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talderia.databinding.LayoutClaimsSubmReqFirstrowBinding
import com.talderia.databinding.LayoutClaimsSubmReqItemBinding

/**
 * The requirements for a claim submission, one bulleted row each. The first requirement uses the
 * first-row layout, which also lists the details it asks for.
 */
class ClaimsSubmissionReqAdapter :
    ListAdapter<String, ClaimsSubmissionReqAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Example: for three strings, position 0 is FIRST_ROW and positions 1 and 2 are ITEM_ROW.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) FIRST_ROW else ITEM_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == FIRST_ROW) LayoutClaimsSubmReqFirstrowBinding.inflate(inflater, parent, false)
            else LayoutClaimsSubmReqItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The when covers both bindings onCreateViewHolder can produce, so every row gets its
        // text.
        when (val binding = holder.binding) {
            is LayoutClaimsSubmReqFirstrowBinding -> binding.claimSubInfoReq1TV.text = getItem(position)
            is LayoutClaimsSubmReqItemBinding -> binding.claimSubInfoReq1TV2.text = getItem(position)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Strings are their own identity, so equal requirements count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    private companion object {
        const val FIRST_ROW = 0
        const val ITEM_ROW = 1
    }
}
