/*
 * Shows change reasons as radio-button rows and reports taps back to the caller through
 * AdapterClickListener. The checked state is read from each model's isSelected when the row is
 * bound. The adapter never toggles it itself, so the listener must update the models and pass the
 * list to updateList for the change to appear.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.ItemChangePcpReasonBinding
import com.talderia.utils.setSingleClickListener

class ChangePCPReasonAdapter(private val context: Context, private var pcpReasonsList: List<ChangePCPReasonsModel>, private val adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<ChangePCPReasonAdapter.ChangePCPViewHolder>() {

  override fun onBindViewHolder(holder: ChangePCPViewHolder, position: Int) {
    holder.binding.ivRadioButton.text = pcpReasonsList[position].title
    holder.binding.ivRadioButton.isChecked = pcpReasonsList[position].isSelected

    // The row and its radio button both report the same position, captured when the row was bound.
    holder.binding.clMain.setSingleClickListener {
      adapterClickListener.onItemSelection(position)
    }

    holder.binding.ivRadioButton.setSingleClickListener {
      adapterClickListener.onItemSelection(position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangePCPViewHolder {
    val binding = ItemChangePcpReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ChangePCPViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return pcpReasonsList.size
  }

  fun updateList(newList: List<ChangePCPReasonsModel>) {
    pcpReasonsList = newList
    notifyDataSetChanged()
  }

  class ChangePCPViewHolder(val binding: ItemChangePcpReasonBinding) : RecyclerView.ViewHolder(binding.root)
}
