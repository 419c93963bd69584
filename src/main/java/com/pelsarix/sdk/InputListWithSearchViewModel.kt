/*
 * Holds the state for answering a chat message by picking options from a searchable list, and
 * sends the picked options as the answer. The starting selection is published through
 * listSelection as soon as the view model is built. submitAnswer sets isLoading, posts the answer
 * in viewModelScope, and then publishes either the returned answer message or a one-shot error
 * event.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class InputListWithSearchViewModel(
    internal val originalChatMessage: InputListChatMessage,
    private val selection: InputListChatMessage.SearchSelection,
    private val sendAnswerTask: SendAnswerTask
): ScopedViewModel() {
    private val _listSelection = MutableLiveData<InputListChatMessage.SearchSelection>()
    /**
     * apply sets the starting selection before the field is exposed, so the first observer gets it
     * straight away.
     */
    val listSelection: LiveData<InputListChatMessage.SearchSelection> = _listSelection.apply {
        value = selection
    }

    private val _isLoading = MutableLiveData<Boolean>().default(false)
    val isLoading: LiveData<Boolean> = _isLoading
    private val _showErrorDialog = MutableLiveData<Event<Unit>>()
    val showErrorDialog: LiveData<Event<Unit>> = _showErrorDialog

    private val _updateMessageWithAnswer = MutableLiveData<Event<ChatMessage>>()
    val updateMessageWithAnswer: LiveData<Event<ChatMessage>> = _updateMessageWithAnswer


    fun submitAnswer(answers: ArrayList<InputListChatMessage.OptionItem>) {
        _isLoading.value = true

        viewModelScope.launch {
            try {
                // The answer body ties the picked options to the original message's id.
                val body = AnswerMessageBody.optionsPicked(answers, originalChatMessage.id())
                val answerMessage = sendAnswerTask.postAnswer(body, originalChatMessage)
                _updateMessageWithAnswer.value = Event(answerMessage)
            } catch (throwable : Throwable) {
                // If the coroutine was cancelled, this throws CancellationException, so a
                // cancelled request does not show the error dialog.
                ensureActive()
                _isLoading.value = false
                _showErrorDialog.value = Event(Unit)
            }
        }
    }
}
