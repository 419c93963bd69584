/*
 * Gives subclasses a main-thread coroutine scope backed by a SupervisorJob. One child's failure
 * does not cancel its siblings, and onCleared cancels all launched work.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class ScopedViewModel : ViewModel() {

    private val viewModelJob = SupervisorJob()
    val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
