/*
 * Returns the activity's default view model provider factory each time it is invoked, without
 * caching it.
 */
package com.talderia.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HorizonBlueActivityViewModelFactoryProducer4(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
