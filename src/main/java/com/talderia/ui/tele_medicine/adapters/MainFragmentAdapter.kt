package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutTelemedicineLandingPageRawBinding
import com.talderia.ui.tele_medicine.model.PracticeItems

/**
 * The telemedicine services on the landing page (medical, psychiatry, therapy): a headline and a
 * line under it. Tapping a service reports it.
 */
class MainFragmentAdapter : RecyclerView.Adapter<MainFragmentAdapter.ViewHolder>() {
    private var onItemClick: ((PracticeItems) -> Unit)? = null
    private var practiceList: List<PracticeItems> = listOf()

    /**
     * The list is kept as is and every row is redrawn.
     */
    fun submitList(list: List<PracticeItems>) {
        practiceList = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (PracticeItems) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutTelemedicineLandingPageRawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val practice = practiceList[position]
        holder.binding.apply {
            tvHeadline.text = practice.name
            tvSubTitle.text = practice.subTitle
            clMedicalService.setOnClickListener { onItemClick?.invoke(practice) }
        }
    }

    override fun getItemCount(): Int = practiceList.size

    inner class ViewHolder(val binding: LayoutTelemedicineLandingPageRawBinding) : RecyclerView.ViewHolder(binding.root)
}
