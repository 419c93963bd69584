/*
 * Binds a list of claim records into RecyclerView rows, one row per ClaimsArray. Each row shows
 * the claim number, the title-cased patient name, the adapter-wide line of business, a date, the
 * provider and the amount owed. The activity passed in supplies string resources and the fragment
 * manager. Tapping the owe icon opens a bottom sheet with a fixed title and description.
 */
package com.talderia.ui.notifications.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutNotificationClaimsBinding
import com.talderia.model.notifications.ClaimsArray
import com.talderia.ui.contact_us.email_us.BottomSheetEmailUs
import com.talderia.ui.contact_us.email_us.ViewType
import com.talderia.utils.Helper

class EobClaimsDataAdapter(private var items: List<ClaimsArray>, val mActivity: FragmentActivity, val lineOfBusiness: String) :
    RecyclerView.Adapter<EobClaimsDataAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = items[position]

        holder.binding.claimNo.text = obj.claimNumber
        // Each name part is title-cased on its own, then the two are joined with a single space.
        holder.binding.patientName.text = "${Helper.toTitleCase(obj.patientFirstName)} ${Helper.toTitleCase(obj.patientLastName)}"
        // Every row shows the same lineOfBusiness given to the constructor, not a per-claim value.
        holder.binding.typeOfService.text = lineOfBusiness
        holder.binding.dateOfService.text = obj.displayDate()
        holder.binding.provider.text = obj.providerName
        // The currency string is glued directly in front of the value's string form, with no
        // rounding, spacing or locale formatting.
        holder.binding.owe.text = mActivity.getString(R.string.currency) + obj.subscriberResponsibility

        // The listener is set again on every bind because view holders are recycled, and each bind
        // replaces the previous listener.
        holder.binding.oweImageView.setOnClickListener {
            showToolTip()
        }
    }

    inner class ViewHolder(val binding: LayoutNotificationClaimsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutNotificationClaimsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    private fun showToolTip() {
        val bottomSheetFragment = BottomSheetEmailUs(ViewType.TEXT)
        // Title and description travel as fragment arguments, so they survive recreation of the
        // sheet.
        val bundle = Bundle()
        bundle.putString("title", mActivity.getString(R.string.what_you_owe))
        bundle.putString("description", mActivity.getString(R.string.claims_tooltip_message))
        bottomSheetFragment.arguments = bundle

        // Every tap creates and shows a new sheet on the activity's fragment manager.
        bottomSheetFragment.show(mActivity.supportFragmentManager, "BottomSheet")
    }
}
