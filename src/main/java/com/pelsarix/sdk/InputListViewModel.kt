/*
 * Holds the list screen's UI state as LiveData and posts a picked-options answer for the original
 * message. The selection is published once at construction. submitAnswer turns loading on, then in
 * a coroutine builds the answer body, posts it through SendAnswerTask and emits the answered
 * message as a one-shot Event.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class InputListViewModel(
    private val originalChatMessage : InputListChatMessage,
    private val selection: InputListChatMessage.Selection,
    private val sendAnswerTask: SendAnswerTask
) : ScopedViewModel() {

    private val _listSelection = MutableLiveData<InputListChatMessage.Selection>()
    val listSelection : LiveData<InputListChatMessage.Selection>
            get() = _listSelection

    private val _isLoading = MutableLiveData<Boolean>().default(false)
    val isLoading : LiveData<Boolean>
        get() = _isLoading

    private val _showErrorDialog = MutableLiveData<Event<Unit>>()
    val showErrorDialog: LiveData<Event<Unit>>
        get() = _showErrorDialog

    private val _updateMessageWithAnswer = MutableLiveData<Event<ChatMessage>>()
    val updateMessageWithAnswer: LiveData<Event<ChatMessage>>
        get() = _updateMessageWithAnswer

    init {
        _listSelection.value = selection
    }

    fun submitAnswer(answers : ArrayList<InputListChatMessage.OptionItem>) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val sendAnswerBody = AnswerMessageBody.optionsPicked(answers, originalChatMessage.id())
                val finalMessage = sendAnswerTask.postAnswer(sendAnswerBody, originalChatMessage)
                // On success isLoading is left true.
                _updateMessageWithAnswer.value = Event(finalMessage)
            } catch (e: Throwable) {
                // cancel() here cancels only this launched coroutine, and the assignments after it
                // still run because nothing suspends after it.
                cancel()
                _isLoading.value = false
                _showErrorDialog.value = Event(Unit)
            }
        }
    }
}
