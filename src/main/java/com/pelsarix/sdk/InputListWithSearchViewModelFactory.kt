/*
 * Builds InputListWithSearchViewModel with the message, starting selection and answer task given
 * here, so a ViewModelProvider can create a view model that needs constructor arguments.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InputListWithSearchViewModelFactory(
    private val originalMessage: InputListChatMessage,
    private val selection: InputListChatMessage.SearchSelection,
    private val sendAnswerTask: SendAnswerTask
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts this view model class or any supertype of it; any other class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(InputListWithSearchViewModel::class.java)) {
            InputListWithSearchViewModel(originalMessage, selection, sendAnswerTask) as T
        } else {
            throw IllegalArgumentException(InputListWithSearchViewModel::class.java.name + " Not Found")
        }
    }
}
