/*
 * Runs the accept-terms request on viewModelScope and reports progress through three LiveData
 * streams the fragment observes. These are a loading flag, the last error (null meaning none) and
 * an Event on success. Each call resets loading and error before launching. A failure ends loading
 * and publishes the error.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class TermsOfServiceAcceptViewModel(
  private val repository: TermsOfServiceRepository
) : ScopedViewModel() {

  private val _showLoading = MutableLiveData<Boolean>().default(false)
  val showLoading: LiveData<Boolean> = _showLoading

  private val _showRetry = MutableLiveData<Throwable?>().default(null)
  val showRetry: LiveData<Throwable?> = _showRetry

  private val _showTermsAccepted = MutableLiveData<Event<Unit>>()
  val showTermsAccepted: LiveData<Event<Unit>> = _showTermsAccepted

  private suspend fun agreeTermsAndConditions() {
    repository.acceptTermsAndConditions(true)
  }

  /**
   * Called only from the failure path, so the loading flag is cleared here and not after success.
   */
  private fun showError(error: Throwable) {
    _showLoading.value = false
    _showRetry.value = error
  }

  fun acceptTermsOfServices() {
    _showLoading.value = true
    // Clearing the error first lets the observer dismiss any dialog left from an earlier failure.
    _showRetry.value = null

    viewModelScope.launch {
      try {
        agreeTermsAndConditions()
        _showTermsAccepted.value = Event(Unit)
        Tracker.event(TrackEvent.TOS_CONSENT_UPDATE_SUCCESS)
          .putParam("hasAcceptedConsent", true)
          .track()
      } catch (error: Throwable) {
        // Rethrows if the scope was cancelled instead of reporting it as an error
        ensureActive()
        Tracker.event(TrackEvent.TOS_CONSENT_UPDATE_ERROR)
          .withThrowable(error)
          .track()
        showError(error)
      }
    }
  }
}
