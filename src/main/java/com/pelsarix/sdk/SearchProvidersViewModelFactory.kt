/*
 * Builds a SearchProviderViewModel from the given task and ids for ViewModelProvider. Any
 * requested class that is not assignable from it is rejected with IllegalArgumentException, so the
 * unchecked cast at the return only runs for a matching class.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchProvidersViewModelFactory(
        private val searchProvidersTask: SearchProvidersTask,
        private val providerIds: Array<String>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SearchProviderViewModel::class.java)) {
            throw IllegalArgumentException(SearchProviderViewModel::class.java.name + " Not Found")
        }

        return SearchProviderViewModel(searchProvidersTask, providerIds) as T
    }
}
