/*
 * Defers fetching the Fragment's activity-level ViewModelStore until invoke is called, so it can
 * serve as a store-producing lambda.
 */
package com.talderia.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.talderia.model.activityViewModelStore

internal class ActivityViewModelsStoreProducer(private val activityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activityViewModels.activityViewModelStore()
}
