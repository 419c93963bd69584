/*
 * Provides the activity's view model store, read anew per invocation, so view models stay
 * activity-scoped.
 */
package com.talderia.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HorizonBlueActivityViewModelStoreProducer5(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
