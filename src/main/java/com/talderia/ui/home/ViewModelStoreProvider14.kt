package com.talderia.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store
class ViewModelStoreProvider14(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Activity-scoped store: its view models survive configuration changes and are cleared when
     * the activity finishes.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
