/*
 * Shows whatever list submitList last received, replacing it whole and rebinding every row. With
 * no activity passed in, the phone click dials using the row view's own context.
 */
package com.talderia.ui.care_manager.dsnp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutCareManagerDsnpBinding
import com.talderia.model.care_manager.CareManager
import com.talderia.utils.openDialPage

/**
 * The DSNP member's care manager: name, phone (tap to dial), email and program.
 */
class DSNPCareManagerDataAdapter : RecyclerView.Adapter<DSNPCareManagerDataAdapter.ViewHolder>() {

    private var list: List<CareManager> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<CareManager>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayoutCareManagerDsnpBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutCareManagerDsnpBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // Joined with a space and then trimmed, so an empty first or last name leaves no stray
            // space.
            cmName.text = "${item.firstName} ${item.lastName}".trim()
            phone.text = item.telephoneNumber
            // Captures this row's number, so a recycled row dials its current manager.
            phone.setOnClickListener { openDialPage(item.telephoneNumber, root.context) }
            val emailAddress = item.emailAddress.orEmpty()
            email.text = emailAddress
            // A null or empty email hides the address, and emailTv copies that visibility so the
            // label hides too.
            email.visibility = if (emailAddress.isEmpty()) View.GONE else View.VISIBLE
            emailTv.visibility = email.visibility
            tvProgramName.text = item.programName
        }
    }
}
