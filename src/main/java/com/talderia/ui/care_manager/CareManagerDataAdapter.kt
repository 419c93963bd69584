/*
 * Shows whatever list submitList last received, replacing it whole and rebinding every row without
 * diffing. Each row shows the names, program and phone, dials the number with the constructor's
 * activity on tap, and hides the email and its label when there is none.
 */
package com.talderia.ui.care_manager

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutCaseManagerBinding
import com.talderia.model.care_manager.CareManager
import com.talderia.utils.openDialPage

/**
 * The member's care managers: name, programs, phone (tap to dial) and email.
 */
class CareManagerDataAdapter(private val activity: Activity) :
    RecyclerView.Adapter<CareManagerDataAdapter.ViewHolder>() {

    private var list: List<CareManager> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<CareManager>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayoutCaseManagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutCaseManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // Joined with a space and then trimmed, so an empty first or last name leaves no stray
            // space: "Ann" and "" give "Ann".
            cmName.text = "${item.firstName} ${item.lastName}".trim()
            cmProgram.text = item.programName
            phone.text = item.telephoneNumber
            phone.setOnClickListener { openDialPage(item.telephoneNumber, activity) }
            val emailAddress = item.emailAddress.orEmpty()
            email.text = emailAddress
            // A null or empty email hides the address; emailTv copies its visibility, so the label
            // goes with it.
            email.visibility = if (emailAddress.isEmpty()) View.GONE else View.VISIBLE
            emailTv.visibility = email.visibility
        }
    }
}
