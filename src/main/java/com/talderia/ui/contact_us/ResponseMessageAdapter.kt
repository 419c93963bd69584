package com.talderia.ui.contact_us

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.ItemResponseMessageBinding
import com.talderia.model.contact_us.ResponseMessage
import com.talderia.ui.contact_us.email_us.EmailUsConstant
import com.talderia.utils.Constants
import com.talderia.utils.covertDateTimeFormat

/**
 * The member-services responses to one message of a conversation. Each response asks "was this
 * helpful?" until feedback is given; the yes/no taps go to [onResponseClick] with the tapped button.
 */
class ResponseMessageAdapter(
    private val list: List<ResponseMessage>,
    private val onResponseClick: (clickedView: View, responseMessage: ResponseMessage) -> Unit
) : RecyclerView.Adapter<ResponseMessageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemResponseMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemResponseMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            tvReplyTitle.text = root.context.getString(R.string.email_us_member_service)
            tvReplyMessage.text = item.response
            tvReplyDate.text = covertDateTimeFormat(
                item.responseDateTime, EmailUsConstant.inputDateFormatters, Constants.OUTPUT_PATTERN_EST
            ) ?: item.responseDateTime
            // The helpful question stays until feedback was given for this response.
            feedback.visibility = if (item.isFeedbackSubmitted) View.GONE else View.VISIBLE
            btnYes.setOnClickListener(ResponseMessageClickListener(this@ResponseMessageAdapter, item, 0))
            btnNo.setOnClickListener(ResponseMessageClickListener(this@ResponseMessageAdapter, item, 1))
        }
    }

    companion object {
        /** The "yes, helpful" button of [message]. */
        @JvmStatic
        fun onYesClick(adapter: ResponseMessageAdapter, message: ResponseMessage, view: View) {
            adapter.onResponseClick(view, message)
        }

        /** The "no, not helpful" button of [message]. */
        @JvmStatic
        fun onNoClick(adapter: ResponseMessageAdapter, message: ResponseMessage, view: View) {
            adapter.onResponseClick(view, message)
        }
    }
}
