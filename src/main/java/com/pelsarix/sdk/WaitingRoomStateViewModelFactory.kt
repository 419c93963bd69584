/*
 * Creates WaitingRoomStateViewModel with the bundle and repository handed in, so a
 * ViewModelProvider can build it.
 */
package com.pelsarix.sdk

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class WaitingRoomStateViewModelFactory(
    private val bundle: Bundle?,
    private val repository: WaitingRoomRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts that class or any supertype of it, such as ViewModel.
        if (modelClass.isAssignableFrom(WaitingRoomStateViewModel::class.java)) {
            return WaitingRoomStateViewModel(bundle, repository) as T
        }
        // Any other requested class ends here.
        throw IllegalArgumentException("${WaitingRoomStateViewModel::class.java.name} Not Found")
    }
}
