/*
 * Builds the terms-of-service view model around the given repository for a ViewModelProvider; a
 * request for any other class fails with an IllegalArgumentException naming the expected class.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TermsOfServiceViewModelFactory(private val repository: TermsOfServiceRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        with(modelClass) {
            // True when the requested class is this view model or one of its supertypes, so the
            // unchecked cast below holds.
            if (isAssignableFrom(TermsOfServiceViewModel::class.java)) {
                return TermsOfServiceViewModel(repository) as T
            } else {
                throw IllegalArgumentException(TermsOfServiceViewModel::class.java.name.plus(" Not Found"))
            }
        }
    }
}
