/*
 * Loads a feedback survey as soon as the model is built, then sends the user's rating and reply
 * back, showing each outcome to the screen through LiveData. fetchFeedbackContent fills the survey
 * list or sets a full-screen error. submitFeedback rates the triage, records an analytics event
 * and posts an answer message, and reports any failure as a one-shot dialog event.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class FeedbackSurveyViewModel(
    private val originalChatMessage: InputListChatMessage,
    private val feedbackSurveyTask: FeedbackSurveyTask,
    private val sendAnswerTask: SendAnswerTask
) :
    ScopedViewModel() {

    private val _surveyContent = MutableLiveData<List<FeedbackUIModel>>()
    val surveyContent: LiveData<List<FeedbackUIModel>> = _surveyContent

    private val _isFullscreenError = MutableLiveData<Throwable?>()
    val isFullscreenError: LiveData<Throwable?> = _isFullscreenError

    /**
     * Wrapped in Event so a dialog shows once per failure and not again for each new observer.
     */
    private val _showErrorDialog = MutableLiveData<Event<Throwable>>()
    val showErrorDialog: LiveData<Event<Throwable>> = _showErrorDialog

    private val _updateMessageWithAnswer = MutableLiveData<Event<ChatMessage>>()
    val updateMessageWithAnswer: LiveData<Event<ChatMessage>> = _updateMessageWithAnswer

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Loading starts at construction, so the first observers already see isLoading as true.
     */
    init {
        fetchFeedbackContent()
    }

    fun fetchFeedbackContent() {
        _isLoading.value = true
        _isFullscreenError.value = null
        viewModelScope.launch {
            try {
                val result = feedbackSurveyTask.feedbackConfig()
                _isLoading.value = false
                _surveyContent.value = result
            } catch (exception: Throwable) {
                // If the scope was cancelled, this rethrows the cancellation instead of posting an
                // error to a screen that is gone.
                ensureActive()
                _isLoading.value = false
                _isFullscreenError.value = exception
            }
        }
    }

    fun submitFeedback(feedbackMessage: String, response: Map<String, Any>) {
        _isLoading.value = true
        _isFullscreenError.value = null
        viewModelScope.launch {
            try {
                val triageId = originalChatMessage.triageId()
                // Rating comes first: if it throws, no tracking event is sent and no answer is
                // posted.
                feedbackSurveyTask.rate(triageId, response)
                Tracker.event(TrackEvent.FEEDBACK_VISIT_RATED).track()
                val answerMessageBody =
                    AnswerMessageBody.answer(FEEDBACK_ANSWER_ID, feedbackMessage, originalChatMessage.id())
                val conversationChatMessage = sendAnswerTask.postAnswer(answerMessageBody, originalChatMessage)
                _updateMessageWithAnswer.value = Event(conversationChatMessage)
            } catch (exception: Throwable) {
                ensureActive()
                _isLoading.value = false
                _showErrorDialog.value = Event(exception)
            }
        }
    }
}
