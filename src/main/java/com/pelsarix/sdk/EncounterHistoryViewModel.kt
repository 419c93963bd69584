package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Number of items requested per page.
 */
private const val PAGINATION_LIMIT = 20

/**
 * Pages through the encounter history, PAGINATION_LIMIT entries at a time, starting as soon as it
 * is built. showEncounterHistory carries the whole list loaded so far and whether the last page
 * was short, that is, whether the end of the history has been reached.
 */
class EncounterHistoryViewModel internal constructor(
    private val repository: EncounterHistoryRepository
) : ScopedViewModel() {

    val showLoading: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    internal val showEncounterHistory: LiveData<Pair<List<EncounterHistoryUIModel>, Boolean>> = MutableLiveData()
    val showEmptyView: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val showRetry: LiveData<Throwable?> = MutableLiveData<Throwable?>().default(null)

    private val history = ArrayList<EncounterHistoryUIModel>()

    private var fetchJob: Job? = null

    init {
        fetchHistory()
    }

    private fun fetchHistory() {
        if (fetchJob?.isActive == true) {
            return
        }
        // The first page shows the full-screen loader; later pages use the list's own indicator.
        if (history.isEmpty()) {
            (showLoading as MutableLiveData).value = true
        }
        (showRetry as MutableLiveData).value = null
        fetchJob = viewModelScope.launch {
            try {
                // An empty date asks for the newest entries; later pages start at the date of the
                // oldest entry shown.
                val page = repository.getHistoryPage(history.lastOrNull()?.date ?: "", PAGINATION_LIMIT)
                history.addAll(page)
                (showLoading as MutableLiveData).value = false
                (showEmptyView as MutableLiveData).value = history.isEmpty()
                (showEncounterHistory as MutableLiveData).value =
                    Pair(ArrayList(history), page.size < PAGINATION_LIMIT)
            } catch (t: Throwable) {
                ensureActive()
                Tracker.event(TrackEvent.SDK_ENCOUNTER_HISTORY_CONTROLLER_ERROR).withThrowable(t).track()
                (showLoading as MutableLiveData).value = false
                (showRetry as MutableLiveData).value = t
            }
        }
    }

    fun loadMoreHistory() {
        fetchHistory()
    }

    fun recoverFromError() {
        fetchHistory()
    }
}
