/*
 * Builds SearchProviderDetailViewModel with the given KeysRepository for ViewModelProvider. A
 * requested class not assignable from it is rejected with IllegalArgumentException.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class SearchProviderDetailViewModelFactory(private val keysRepository: KeysRepository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SearchProviderDetailViewModel::class.java)) {
            throw IllegalArgumentException(
                SearchProviderDetailViewModel::class.java.name + " Not Found"
            )
        }
        // The unchecked cast holds because the check above ensures T is a supertype of this class.
        return SearchProviderDetailViewModel(keysRepository) as T
    }
}
