/*
 * Builds a mixed list of section headers and doctor rows from CallDoctorPage items. The view type
 * is chosen from each item's subclass, so onCreateViewHolder and onBindViewHolder stay in step.
 * Doctor rows show the name, specialty and circular photo, plus an availability label; the label's
 * text and colour, and whether the call button works, come from the provider's visibility string.
 * Taps on the profile area and on the get-started area go to two separate callbacks, each given
 * the ProviderInfo. The list can be replaced by submitList or filterList, and only filterList
 * calls notifyDataSetChanged.
 */
package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talderia.R
import com.talderia.databinding.LayoutCallDoctorRowBinding
import com.talderia.databinding.LayoutDoctorHeaderBinding
import com.talderia.ui.tele_medicine.model.CallDoctorPage

class CallDoctorNowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((data: ProviderInfo) -> Unit)? = null
    var onItemProfileClick: ((data: ProviderInfo) -> Unit)? = null
    /**
     * getItemViewType, onBindViewHolder and getItemCount all read this one reference, so they
     * always see the same list.
     */
    private var _doctorList:ArrayList<CallDoctorPage> = arrayListOf()
    /**
     * Swaps the reference without calling any notify method. Rows already on screen keep their old
     * content until the adapter is told to refresh.
     */
    fun submitList(list: ArrayList<CallDoctorPage>) {
        this._doctorList = list
    }

    // 0 = header row, 1 = doctor row
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it covers every CallDoctorPage subclass. A new subclass
        // needs a type number here and matching branches in onCreateViewHolder and
        // onBindViewHolder.
        return when (_doctorList[position]) {
            is CallDoctorPage.HeaderItem -> 0
            is CallDoctorPage.AvailableDoctorData -> 1
        }
    }

    /**
     * viewType is one of the two values from getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = LayoutDoctorHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderHolder(binding)
            }
            1 -> {
                val binding = LayoutCallDoctorRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }



    /**
     * The holder casts below rely on getItemViewType having given this same position the type
     * whose holder onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = _doctorList[position]
        when (item) {
            is CallDoctorPage.HeaderItem -> {
                (holder as HeaderHolder).binding.tvHeader.text = (item as CallDoctorPage.HeaderItem).header
            }
            is CallDoctorPage.AvailableDoctorData -> {
                (holder as ViewHolder).binding.apply {

                    val context = root.context

                    // Set on every bind so a recycled row opens the profile of its current
                    // provider.
                    clProfile.setOnClickListener {
                        onItemProfileClick?.invoke((item as CallDoctorPage.AvailableDoctorData).availableDoctorItems)
                    }
                    // Starts as the raw visibility string. It is replaced below by "AVAILABLE NOW"
                    // or by a waiting count.
                    tvAvailability.text = (item as CallDoctorPage.AvailableDoctorData).availableDoctorItems.visibility
                    tvDocName.text = item.availableDoctorItems.fullName
                    tvDocDesignation.text = item.availableDoctorItems.specialty.name

                    // Example: visibility "OFFLINE" matches neither marker but contains OFFLINE,
                    // so the button is hidden, tapping does nothing and the label uses
                    // color_00468C. A string with "WEB_AVAILABLE" takes the else branch and is
                    // shown as "AVAILABLE NOW".
                    if (!item.availableDoctorItems.visibility.contains("AVAILABLE NOW") && !item.availableDoctorItems.visibility.contains("WEB_AVAILABLE")) {
                        if (item.availableDoctorItems.visibility.contains("OFFLINE")) {
                            // INVISIBLE hides the views but keeps their space. Clearing the
                            // listener stops taps that a recycled row might still carry from an
                            // earlier bind.
                            tvGetStarted.visibility=(View.INVISIBLE)
                            ivVideoCall.visibility=(View.INVISIBLE)
                            clGetStarted.setOnClickListener(null)
                        } else {
                            // Visibility is set in both branches because a recycled row may have
                            // been hidden by an earlier offline bind.
                            tvGetStarted.visibility=(View.VISIBLE)
                            ivVideoCall.visibility=(View.VISIBLE)
                            clGetStarted.setOnClickListener {
                                onItemClick?.invoke((item as CallDoctorPage.AvailableDoctorData).availableDoctorItems)
                            }
                        }
                        tvAvailability.setTextColor(ContextCompat.getColor(context, R.color.color_00468C))
                        // A count of 3 shows "3 person waiting". A count of 0 leaves the raw
                        // visibility string as the label.
                        if (item.availableDoctorItems.waitingRoomCount>=1) {
                            tvAvailability.text ="${item.availableDoctorItems.waitingRoomCount} person waiting"
                        }
                    } else {
                        tvAvailability.setTextColor(ContextCompat.getColor(context, R.color.color_138146))
                        tvAvailability.text ="AVAILABLE NOW"
                        tvGetStarted.visibility=(View.VISIBLE)
                        ivVideoCall.visibility=(View.VISIBLE)
                        clGetStarted.setOnClickListener {
                            onItemClick?.invoke((item as CallDoctorPage.AvailableDoctorData).availableDoctorItems)
                        }
                    }

                    // Glide.with(context) ties the request to that context's lifecycle. The LARGE
                    // image is circle-cropped, and profile_default is shown if loading fails.
                    Glide.with(context)
                        .load(item.availableDoctorItems.getImageUrl("LARGE"))
                        .apply(RequestOptions().circleCrop())
                        .error(R.drawable.profile_default)
                        .into(ivProfile)

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return _doctorList.size
    }

    inner class HeaderHolder(val binding: LayoutDoctorHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ViewHolder(val binding: LayoutCallDoctorRowBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new list.
     */
    fun filterList(filterlist: ArrayList<CallDoctorPage>) {
        _doctorList = filterlist
        notifyDataSetChanged()
    }

}
