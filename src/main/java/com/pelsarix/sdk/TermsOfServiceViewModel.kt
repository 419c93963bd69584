/*
 * Loads the terms of service once when the view model is built and again on each call to
 * loadTermsOfService, reporting progress, result and failure through three LiveData streams. Each
 * load first shows loading and clears any old error, then runs the repository call in a coroutine.
 * On success it publishes the terms and clears loading; on failure it tracks the error and
 * publishes the throwable for the view to offer a retry.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class TermsOfServiceViewModel(private val repository: TermsOfServiceRepository) : ScopedViewModel() {
    
    private val _showLoading = MutableLiveData<Boolean>().default(false)
    val showLoading: LiveData<Boolean> = _showLoading
    
    private val _termsOfService = MutableLiveData<TermsOfService>()
    val termsOfService: LiveData<TermsOfService> = _termsOfService
    
    /**
     * A null value means there is no error to show; a non-null throwable asks the view to show the
     * error with a retry action.
     */
    private val _showRetry = MutableLiveData<Throwable?>().default(null)
    val showRetry: LiveData<Throwable?> = _showRetry

    init {
        loadTermsOfService()
    }
    
    private suspend fun fetchTermsOfService(): TermsOfService = repository.getTermsOfService()
    
    private fun showError(e: Throwable) {
        _showLoading.value = false
        _showRetry.value = e
    }
    
    fun loadTermsOfService() {
        // Reset before launching, so a retry hides the previous error and shows progress while the
        // new request runs.
        _showLoading.value = true
        _showRetry.value = null
        
        viewModelScope.launch {
            try {
                val termsOfServiceResponse = fetchTermsOfService()
                _termsOfService.value = termsOfServiceResponse
                _showLoading.value = false
                
            } catch (e: Throwable) {
                // Rethrows if the coroutine was cancelled instead of reporting an error
                ensureActive()
                
                // Reached only after ensureActive, so cancellations are neither tracked nor shown
                // as errors.
                Tracker.event(TrackEvent.TOS_ERROR_LOADING)
                    .withThrowable(e)
                    .track()
                
                showError(e)
            }
        }
    }
}
