package com.talderia.ui.contact_us

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutReplyItemsBinding
import com.talderia.model.contact_us.ConversationMessages
import com.talderia.model.contact_us.ResponseMessage
import com.talderia.ui.contact_us.email_us.EmailUsConstant
import com.talderia.utils.Constants
import com.talderia.utils.covertDateTimeFormat

/**
 * The messages of a secure-message conversation (the member's own, newest first as submitted), each
 * with the member-services responses to it. Feedback taps on a response go to the callback set with
 * setOnResponseItemClickCallback.
 */
class StatusDetailsListAdapter(private val activity: Activity) :
    ListAdapter<ConversationMessages, StatusDetailsListAdapter.ViewHolder>(DIFF) {

    interface ResponseItemClickCallback {
        fun onResponseClick(conversationMessage: ConversationMessages, clickedView: View, responseMessage: ResponseMessage)
    }

    private var callback: ResponseItemClickCallback? = null

    fun setOnResponseItemClickCallback(callback: ResponseItemClickCallback) {
        this.callback = callback
    }

    inner class ViewHolder(val binding: LayoutReplyItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutReplyItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val firstName = Constants.memberData?.firstName.orEmpty()
            val lastName = Constants.memberData?.lastName.orEmpty()
            tvTitle.text = "$firstName $lastName".trim()
            tvUserImage.text = "${firstName.take(1)}${lastName.take(1)}".uppercase()
            tvMessage.text = item.message
            tvDate.text = covertDateTimeFormat(
                item.messageDateTime, EmailUsConstant.inputDateFormatters, Constants.OUTPUT_PATTERN_EST
            ) ?: item.messageDateTime
            val responses = item.responses.orEmpty()
            rvResponses.visibility = if (responses.isEmpty()) View.GONE else View.VISIBLE
            rvResponses.layoutManager = LinearLayoutManager(activity)
            rvResponses.adapter = ResponseMessageAdapter(responses) { clickedView, responseMessage ->
                callback?.onResponseClick(item, clickedView, responseMessage)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ConversationMessages>() {
            override fun areItemsTheSame(oldItem: ConversationMessages, newItem: ConversationMessages) =
                oldItem.messageId == newItem.messageId

            override fun areContentsTheSame(oldItem: ConversationMessages, newItem: ConversationMessages) =
                oldItem == newItem
        }
    }
}
