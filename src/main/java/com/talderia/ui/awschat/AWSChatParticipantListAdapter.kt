package com.talderia.ui.awschat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutAwsChatParticipantItemBinding
import com.talderia.model.aws_chat.ListPickerElement

class AWSChatParticipantListAdapter(
    private val participantList: List<ListPickerElement>
) : RecyclerView.Adapter<AWSChatParticipantListAdapter.ViewHolder>() {
    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int = participantList.size

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutAwsChatParticipantItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * This only tracks which rows to redraw; onBindViewHolder styles rows from item.isSelected, not
     * from this field.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    var onItemChatSendClick: ((position: Int) -> Unit)? = null
    inner class ViewHolder(val binding: LayoutAwsChatParticipantItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.awsChatParticipantName.setOnClickListener {
                val position = bindingAdapterPosition
                // The callback runs before the redraw, so it can update item.isSelected for the new
                // position before rebinding.
                onItemChatSendClick?.invoke(position)
                // Save the old position before overwriting it so both the old and the new row get
                // rebound.
                val previousSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = participantList[position]

        holder.binding.awsChatParticipantName.text = item.title
        holder.binding.awsChatParticipantName.contentDescription = item.title

        when {
            // A selected item wins over isDisabled and cannot be tapped again.
            item.isSelected == true -> {
                holder.binding.awsChatParticipantName.setBackgroundResource(R.drawable.bg_card_abbdd1_20r)
                holder.binding.awsChatParticipantName.isClickable = false

            }
            // A null selected with isDisabled true falls through to the clickable default.
            item.isSelected == false && item.isDisabled == true -> {

                holder.binding.awsChatParticipantName.setBackgroundResource(R.drawable.bg_card_dadadb_20r)
                holder.binding.awsChatParticipantName.isClickable = false

            }
            else -> {
                holder.binding.awsChatParticipantName.setBackgroundResource(R.drawable.bg_card_bed3e8_20r)
                holder.binding.awsChatParticipantName.isClickable = true
            }
        }

    }
}
