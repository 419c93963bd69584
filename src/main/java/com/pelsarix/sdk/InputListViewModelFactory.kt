/*
 * Supplies ViewModelProvider with an InputListViewModel built from the message, selection and send
 * task passed in here.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InputListViewModelFactory(
    private val originalMessage: InputListChatMessage,
    private val selection : InputListChatMessage.Selection,
    private val sendAnswerTask: SendAnswerTask
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Any other class throws IllegalArgumentException, so the unchecked cast only runs when it
        // holds.
        if (modelClass.isAssignableFrom(InputListViewModel::class.java)) {
            return InputListViewModel(originalMessage, selection, sendAnswerTask) as T
        }

        throw IllegalArgumentException("${InputListViewModel::class.java.name} Not Found")
    }
}
