/*
 * Loads providers for the given ids as soon as the view model is created and exposes loading,
 * error and result state as LiveData. Each load runs in viewModelScope; on failure it reports the
 * error and publishes a handled throwable for the retry view, and the next call clears it.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SearchProviderViewModel(
        private val providersTask: SearchProvidersTask,
        private val providerIds: Array<String>
) : ScopedViewModel() {
    private val _showLoading = MutableLiveData<Boolean>().default(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showRetry = MutableLiveData<Throwable?>().default(null)
    val showRetry: LiveData<Throwable?> = _showRetry

    private val _showProviders = MutableLiveData<List<Provider>>()
    val showProviders: LiveData<List<Provider>> = _showProviders

    init {
        fetchProviders()
    }

    fun fetchProviders() {
        // Reset before launching, so a retry shows the spinner again and hides the previous error.
        _showLoading.value = true
        _showRetry.value = null

        viewModelScope.launch {
            try {
                val providers = providersTask.fetchProviders(providerIds)

                _showLoading.value = false
                _showProviders.value = providers
            } catch (e: Throwable) {
                // Rethrows instead of reporting when the scope was cancelled
                ensureActive()
                Tracker.event(TrackEvent.PROVIDER_NOT_FOUND)
                        .withThrowable(e)
                        .track()
                _showLoading.value = false
                _showRetry.value = DefaultServicesExceptionHandler().handle(e)
            }
        }
    }
}
