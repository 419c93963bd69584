/*
 * Backs a RecyclerView of appointments grouped under section headers, with an optional loading row
 * at the end. A row from appointmentDataList is a header when its sectionTitle is non-null. While
 * showLoadingMore is set, getItemCount adds one trailing position, and getItemViewType maps it to
 * the loading layout. New pages are appended, and a tap on an appointment row is passed to
 * callback.
 */
package com.pelsarix.sdk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

internal class AppointmentAdapter(
    private val context: Context,
    private val imageDownloader: ImageDownloader
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Must be assigned before any appointment row is tapped, because reading a lateinit before
     * assignment throws.
     */
    lateinit var callback: AppointmentSelectedListener

    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_APPOINTMENT = 1
        private const val TYPE_LOADING = 2
    }

    private val appointmentDataList = ArrayList<AppointmentDataClass>()

    private var showLoadingMore: Boolean = false

    /**
     * An appointment row whose appointment is null is left unbound and keeps whatever the recycled
     * view showed before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SectionViewHolder -> holder.bind(appointmentDataList[position].sectionTitle.orEmpty())

            is AppointmentViewHolder -> appointmentDataList[position].appointment?.let {
                holder.bind(it)
            }

            is LoadingViewHolder -> {
                // The loading row is visible only below a non-empty list: with 3 rows it sits at
                // position 3 and shows; with an empty list it is position 0 and stays invisible,
                // still taking space.
                val visibility =  when {
                    position > 0 && showLoadingMore -> {
                         View.VISIBLE
                        }
                    else ->  View.INVISIBLE
                }

                // Resolves to bind(Int), the more specific overload, not bind(Any).
                holder.bind(visibility)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_SECTION -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.pager_layout_recyclerview_section, parent, false)
                SectionViewHolder(view)
            }
            TYPE_APPOINTMENT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.pager_layout_appointment_item, parent, false)
                AppointmentViewHolder(view, imageDownloader)
            }
            TYPE_LOADING -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.pager_layout_item_loading, parent, false)
                LoadingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun appointmentDataList(dataList: List<AppointmentDataClass>) {
        // Appends without clearing, so the same data passed twice shows up as duplicate rows.
        appointmentDataList.addAll(dataList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = when (showLoadingMore) {
        true -> appointmentDataList.size + 1
        false -> appointmentDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (position < appointmentDataList.size) {
            val item: AppointmentDataClass = appointmentDataList[position]
            // A row with a sectionTitle is a header even if its appointment is also set.
            item.sectionTitle?.let {
                return TYPE_SECTION
            }
            return TYPE_APPOINTMENT
        }
        // Only reached for the extra position that getItemCount adds while showLoadingMore is
        // true.
        return TYPE_LOADING
    }

    fun hideLoadingMoreBottomView() {
        // The guard turns repeated calls into no-ops, so the adapter is not notified twice.
        if (!showLoadingMore) return
        showLoadingMore = false
        notifyItemRemoved(itemCount + 1)
    }

    fun showLoadingMoreBottomView() {
        if (showLoadingMore) return
        showLoadingMore = true
        notifyItemInserted(itemCount)
    }

    inner class AppointmentViewHolder(
        appointmentView: View,
        val imageDownloader: ImageDownloader
    ) :
        BaseViewHolder<Appointment>(appointmentView) {

        override fun bind(appointment: Appointment) {
            // Views are looked up again on every bind rather than cached in the holder.
            val imageView = itemView.findViewById<ImageView>(R.id.appointment_avatar)
            itemView.findViewById<TextView>(R.id.appointment_date).text = appointment.longDate()
            itemView.findViewById<TextView>(R.id.appointment_provider_name).text = appointment.providerName()
            val options = ImageDownloader.Options.Builder()
                .fit()
                .centerInside()
                .placeholder(R.drawable.pager_ic_user)
                .build()

            imageDownloader.download(appointment.avatar(), imageView, options)
            itemView.setOnClickListener { callback.onSelect(appointment) }
        }
    }

    inner class SectionViewHolder(sectionView: View) : BaseViewHolder<String>(sectionView) {

        override fun bind(title: String) {
            itemView.findViewById<TextView>(R.id.section_text).text = title
        }
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

        override fun bind(item: Any) {
            // The generic path expects a Number holding a View visibility constant; anything else
            // throws ClassCastException.
            bind((item as Number).toInt())

        }

        fun bind(visibility: Int) {
            itemView.visibility = visibility
        }
    }
}
