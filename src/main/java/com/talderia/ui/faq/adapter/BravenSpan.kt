package com.talderia.ui.faq.adapter

import android.view.View
import android.text.style.ClickableSpan
import androidx.navigation.findNavController
import com.talderia.ui.faq.FaqFragmentDirections
import com.talderia.utils.Constants

/**
 * The "feedback" link after a "No" (Braven text): opens the FAQ feedback screen for the FAQ, with
 * its topics ("topics|subtopics") kept for the feedback subject.
 */
class BravenSpan(
    private val feedBackTopics: String,
    private val id: String,
    private val title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        Constants.mFeedbackTopics = feedBackTopics
        widget.findNavController().navigate(FaqFragmentDirections.faqFeedback(id, title))
    }
}
