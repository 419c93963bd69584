/*
 * Lets ViewModelProvider build AppointmentDetailViewModel with the constructor arguments it needs,
 * which the provider cannot pass on its own. create returns a new instance when asked for that
 * class or one of its supertypes and throws IllegalArgumentException for any other class.
 */
package com.pelsarix.sdk

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory to construct [AppointmentDetailViewModel] with parameters
 */
internal class AppointmentDetailViewModelFactory(
        private val bundle: Bundle?,
        private val appointmentRepository: AppointmentRepository,
        private val keyRepository: KeysRepository,
        private val updateEncounterTask: UpdateEncounterTask,
        private val user: PagerUser
): ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because of type erasure, but the isAssignableFrom check makes it
     * hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(AppointmentDetailViewModel::class.java)) {
            return AppointmentDetailViewModel(bundle, appointmentRepository, keyRepository,
                updateEncounterTask, user) as T
        }
        throw IllegalArgumentException(AppointmentDetailViewModel::class.java.name + " Not Found")
    }
}
