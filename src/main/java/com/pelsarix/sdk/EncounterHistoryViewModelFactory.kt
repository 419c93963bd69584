/*
 * Creates an EncounterHistoryViewModel bound to the given repository when the provider asks for
 * it, and rejects any other class.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class EncounterHistoryViewModelFactory(private val repository: EncounterHistoryRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when the requested class is a supertype of the view model.
        if (modelClass.isAssignableFrom(EncounterHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EncounterHistoryViewModel(repository) as T
        }
        throw IllegalArgumentException(EncounterHistoryViewModel::class.java.getName() + " Not Found")
    }
}
