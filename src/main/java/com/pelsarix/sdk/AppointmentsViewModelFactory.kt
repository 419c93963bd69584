/*
 * Builds AppointmentsViewModel instances for a ViewModelProvider from the repository and encounter
 * task it holds, and throws IllegalArgumentException for any requested class that
 * AppointmentsViewModel cannot be assigned to.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AppointmentsViewModelFactory(
    private val repository: AppointmentRepository,
    private val updateEncounterTask: UpdateEncounterTask
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so the unchecked cast
        // to T holds.
        if (!modelClass.isAssignableFrom(
                AppointmentsViewModel::class.java
            )
        ) {
            throw IllegalArgumentException(AppointmentsViewModel::class.java.name + " Not Found")
        }
        return AppointmentsViewModel(
            repository = repository,
            updateEncounterTask = updateEncounterTask
        ) as T
    }

}
