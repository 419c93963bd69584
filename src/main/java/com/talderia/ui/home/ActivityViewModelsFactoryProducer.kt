/*
 * Wraps a Fragment as a zero-argument function, so nothing is fetched until invoke runs and
 * returns the Fragment's activity-level ViewModelProvider.Factory.
 */
package com.talderia.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talderia.model.activityViewModelFactory

internal class ActivityViewModelsFactoryProducer(private val activityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activityViewModels.activityViewModelFactory()
}
