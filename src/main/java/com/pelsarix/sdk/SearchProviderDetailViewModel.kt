/*
 * Decides whether the address map is shown: loadMap fetches keys on the main scope, then posts
 * true on success or false on any failure.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SearchProviderDetailViewModel(private val keysRepository: KeysRepository) :
    ScopedViewModel() {

    private val _showAddressMap = MutableLiveData<Boolean>()
    val showAddressMap: LiveData<Boolean> = _showAddressMap

    fun loadMap() {
        viewModelScope.launch {
            try {
                keysRepository.getKeys()
                _showAddressMap.value = true
            } catch (e: Throwable) {
                // cancel() cancels this coroutine's job. The assignment below still runs because
                // it does not suspend.
                cancel()
                _showAddressMap.value = false
            }
        }
    }
}
