/*
 * Exposes waiting-room state to observers as LiveData: a loading flag, the latest waiting-room
 * data and a walking index derived from queue position. Lifecycle callbacks drive it, with onStart
 * launching a coroutine that collects the repository's flow for the encounter taken from the
 * bundle, and onStop cancelling it. Collected values pass a filter and a duplicate check before
 * updating all three LiveData fields.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class WaitingRoomStateViewModel(
    val bundle: Bundle?,
    private val repository: WaitingRoomRepository
) : ScopedViewModel(), DefaultLifecycleObserver {

    /**
     * Kept so onStop can cancel the collection; each onStart overwrites it with a new job.
     */
    private var pollingJob: Job? = null
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _data = MutableLiveData<WaitingRoomData>()

    val data: LiveData<WaitingRoomData> get() = _data

    private val _walkingIndex = MutableLiveData<Int>()

    val walkingIndex: LiveData<Int> get() = _walkingIndex

    /**
     * The safe cast yields null when the bundle is null, lacks the key or holds another Parcelable
     * type, and then polling collects nothing and loading stays true.
     */
    private var encounter: Encounter? = bundle?.getParcelable<Parcelable>(ENCOUNTER_EXTRA) as? Encounter

    companion object {
        internal const val ENCOUNTER_EXTRA = "ENCOUNTER_EXTRA"
    }

    init {
        // Stays true until the first value reaches collect below.
        _loading.value = true
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        startPollingWaitingRoom()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopPollingWaitingRoom()
    }

    private fun startPollingWaitingRoom() {

        pollingJob = viewModelScope.launch {
            encounter?.let {
                repository.observeWaitingRoom(it.identifier()).filter { waitingRoomData ->
                    // Once data has been shown, skip empty results from later polls
                    data.value == null || !waitingRoomData.isEmpty()
                }.distinctUntilChanged().collect { waitingRoomData ->
                    _data.value = waitingRoomData
                    // Example: position 0 gives index 2.
                    _walkingIndex.value = walkingIndex(waitingRoomData.position)
                    _loading.value = false
                }
            }
        }
    }

    private fun stopPollingWaitingRoom() {
        // Cancel the polling coroutine
        pollingJob?.cancel()
    }

    /**
     * Maps position 0 to 2 and 1 to 1; null, negative or any larger position maps to 0.
     */
    private fun walkingIndex(integer: Int?): Int {
        return when (integer) {
            0 -> {
                2
            }
            1 -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
