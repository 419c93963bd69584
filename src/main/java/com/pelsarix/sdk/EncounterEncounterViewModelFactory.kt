/*
 * Builds EncounterCreationViewModel from the bundle, session and repositories given at
 * construction.
 */
package com.pelsarix.sdk

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EncounterEncounterViewModelFactory(
    private val bundle: Bundle?,
    private val pagerSession: PagerSession,
    private val locationRepository: LocationRepository,
    private val addressRepository: AddressRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(EncounterCreationViewModel::class.java)) {
            EncounterCreationViewModel(bundle, pagerSession, locationRepository, addressRepository) as T
        } else {
            throw IllegalArgumentException(EncounterCreationViewModel::class.java.name + " Not Found")
        }
}
