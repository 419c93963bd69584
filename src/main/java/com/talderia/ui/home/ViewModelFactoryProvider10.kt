package com.talderia.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory
class ViewModelFactoryProvider10(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call rather than stored, so the activity's current factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
