/*
 * Builds FeedbackSurveyViewModel for a ViewModelProvider and passes it the chat message and the
 * two tasks this factory was given.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FeedbackSurveyViewModelFactory(
    private val originalMessage: InputListChatMessage,
    private val feedbackSurveyTask: FeedbackSurveyTask,
    private val answerTask: SendAnswerTask
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when the requested class is FeedbackSurveyViewModel or a supertype such as
        // ViewModel; any other class throws.
        if (modelClass.isAssignableFrom((FeedbackSurveyViewModel::class.java)))
            return FeedbackSurveyViewModel(originalMessage, feedbackSurveyTask, answerTask) as T
        throw IllegalArgumentException(FeedbackSurveyViewModel::class.java.name + " Not Found")
    }

}
