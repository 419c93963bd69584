/*
 * Loads appointments page by page from AppointmentRepository and books new ones through
 * UpdateEncounterTask, publishing each result as LiveData for a screen to observe. Construction
 * starts the first load. Both load paths share fetchAppointments, and all work runs on
 * viewModelScope, with failures routed to showError or showRetry.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class AppointmentsViewModel(
    private val repository: AppointmentRepository,
    private val updateEncounterTask: UpdateEncounterTask
) : ScopedViewModel() {

    /**
     * Fields are exposed read-only as LiveData, and methods cast them back to MutableLiveData to
     * publish values.
     */
    val showLoading: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val showLoadingMore: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val showRetry: LiveData<Throwable?> = MutableLiveData<Throwable?>().default(null)
    val appointments: LiveData<List<Appointment>> = MutableLiveData()
    val appointmentSelected: LiveData<Event<Appointment>> = MutableLiveData()
    val showEncounter: LiveData<Event<Pair<EncounterConfig, Encounter>>> = MutableLiveData()
    val scheduleAnAppointment: LiveData<Event<EncounterConfig>> = MutableLiveData()

    val noMoreAppointments: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * Holds every page fetched so far, and its emptiness alone decides whether the next request is
     * a first page or a further page.
     */
    private var appointmentsList = ArrayList<Appointment>()
    /**
     * Read once at construction and compared with each page size to detect the last page.
     */
    private val paginationLimit = repository.paginationLimit()

    init {
        fetchInitialAppointments()
    }

    private suspend fun fetchAppointments(): List<Appointment> {
        val list = if (appointmentsList.isEmpty())
            repository.getAppointments()
        else
            repository.getMoreAppointments()

        // With paginationLimit 20, a page of 12 sets noMoreAppointments, while a full page of 20
        // leaves it false, so the end is only seen when a later call returns fewer items or none.
        appointmentsList.addAll(list)
        // A short page means the end of the list has been reached
        if (list.isEmpty() || list.size < paginationLimit) {
            (noMoreAppointments as MutableLiveData).value = true
        }
        return list
    }

    fun appointmentSelected(appointment: Appointment) {
        (appointmentSelected as MutableLiveData).value = Event(appointment)
    }

    fun fetchInitialAppointments() {
        Tracker.event(TrackEvent.APPOINTMENTS_FRAGMENT_EVENT_INIT).track()
        (showLoading as MutableLiveData).value = true
        (showRetry as MutableLiveData).value = null
        viewModelScope.launch {
            try {
                // Because fetchAppointments branches on the accumulated list, calling this again
                // after items have loaded requests a further page rather than the first.
                val list = fetchAppointments()
                (appointments as MutableLiveData).value = list
                (showLoading as MutableLiveData).value = false
                Tracker.event(
                    if (list.isEmpty()) TrackEvent.APPOINTMENTS_FRAGMENT_EVENT_EMPTY
                    else TrackEvent.APPOINTMENTS_FRAGMENT_EVENT_SUCCESS
                ).track()
            } catch (t: Throwable) {
                // When viewModelScope has been cancelled, this rethrows the CancellationException,
                // so a cleared view model neither tracks nor shows an error.
                ensureActive()
                Tracker.event(TrackEvent.APPOINTMENTS_FRAGMENT_EVENT_ERROR)
                    .withThrowable(t).track()
                showError(t)
            }
        }
    }

    /**
     * Unlike the initial load, this leaves showRetry untouched and publishes only the newly
     * fetched page to appointments, while the full set stays in appointmentsList.
     */
    fun fetchMoreAppointments() {
        (showLoadingMore as MutableLiveData).value = true
        viewModelScope.launch {
            try {
                val list = fetchAppointments()
                (appointments as MutableLiveData).value = list
                (showLoadingMore as MutableLiveData).value = false
            } catch (t: Throwable) {
                ensureActive()
                Tracker.event(TrackEvent.APPOINTMENTS_FRAGMENT_EVENT_ERROR)
                    .withThrowable(t).track()
                showError(t)
            }
        }
    }

    fun scheduleAnAppointment() {
        val builder = EncounterConfig.Builder(ENCOUNTER_REASON_SCHEDULE)
        val encounterConfig = builder.build()
        Tracker.event(TrackEvent.SDK_ENCOUNTER_UPDATE_INTENT)
            .putAllParam(TrackUtils.encounterConfigParams(encounterConfig))
            .track()
        (showLoading as MutableLiveData).value = true
        viewModelScope.launch {
            try {
                val encounter = updateEncounterTask.exec(
                    appointmentId = null,
                    action = UpdateEncounterTask.UpdateAction.SCHEDULE
                )
                (showLoading as MutableLiveData).value = false
                (showEncounter as MutableLiveData).value =
                    Event(Pair(encounterConfig, encounter))
            } catch (t: Throwable) {
                ensureActive()
                (showLoading as MutableLiveData).value = false
                // An ENCOUNTER_NOT_FOUND pager error is not shown as a failure: the config goes
                // out through scheduleAnAppointment instead. Any other error goes to showRetry
                // without an error tracking event.
                when {
                    t is PagerException && t.error() == PagerError.ENCOUNTER_NOT_FOUND ->
                        (scheduleAnAppointment as MutableLiveData).value = Event(encounterConfig)
                    else ->
                        (showRetry as MutableLiveData).value = t
                }
            }
        }
    }

    /**
     * Clears both loading flags so that whichever load failed stops its indicator, then publishes
     * the throwable as the retry reason.
     */
    fun showError(throwable: Throwable) {
        (showLoading as MutableLiveData).value = false
        (showLoadingMore as MutableLiveData).value = false
        (showRetry as MutableLiveData).value = throwable
    }

    companion object {
        private const val ENCOUNTER_REASON_SCHEDULE = "appointment_schedule"
    }
}
