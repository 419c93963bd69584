package com.talderia.ui.awschat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Internal helper class to provide a shared ViewModelStore scoped to the [Activity] that hosts the given [Fragment].
 *
 * This allows multiple fragments within the same activity to share ViewModel instances.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {

    /**
     * Returns the [ViewModelStore] from the host [Activity] of the given [Fragment].
     *
     * @return The activity-scoped ViewModelStore.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
