/*
 * Supplies ViewModelProvider with a DocumentViewModel built from the repository, document list and
 * optional chat message held here, and rejects any other requested class.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DocumentViewModelFactory(
    private val repository: DocumentRepository,
    private val documentInfoArray: ArrayList<DocumentInfo>,
    private val documentChatMessage: DocumentChatMessage?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because of isAssignableFrom, a request for DocumentViewModel or any of its supertypes
        // gets the same model, which is why the cast is unchecked.
        if (modelClass.isAssignableFrom(DocumentViewModel::class.java)) {
            return DocumentViewModel(repository, documentInfoArray, documentChatMessage) as T
        }
        throw IllegalArgumentException("${DocumentViewModel::class.java.name} Not Found")
    }
}
