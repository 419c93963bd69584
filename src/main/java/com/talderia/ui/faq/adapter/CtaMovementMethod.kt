package com.talderia.ui.faq.adapter

import androidx.navigation.findNavController
import com.talderia.ui.faq.FaqFragmentDirections
import com.talderia.utils.Constants
import com.talderia.utils.TextViewLinkHandler

/**
 * The link in the "please tell us more" text after a "No": opens the FAQ feedback screen for the
 * FAQ, with its topics ("topics|subtopics") kept for the feedback subject.
 */
class CtaMovementMethod(
    private val feedBackTopics: String,
    private val holder: FaqItemAdapter.ViewHolder,
    private val id: String,
    private val title: String
) : TextViewLinkHandler() {
    override fun onLinkClick(url: String?): Boolean {
        Constants.mFeedbackTopics = feedBackTopics
        holder.binding.root.findNavController().navigate(FaqFragmentDirections.faqFeedback(id, title))
        return true
    }
}
