/*
 * Creates the encounter view model from the session, encounter and repository given to the
 * factory.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class EncounterViewModelFactory(
    private val session: PagerSession,
    private val encounter: Encounter,
    private val repository: EncounterStateRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EncounterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EncounterViewModel(session, encounter, repository) as T
        }
        // Any other requested class cannot be built here and raises an exception.
        throw IllegalArgumentException(EncounterViewModel::class.java.name + " Not Found")
    }
}
