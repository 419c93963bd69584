/*
 * Drives an appointment detail screen: creating it loads the appointment, either straight from the
 * bundle or by fetching it by id, and publishes loading, retry, map address and one-shot view
 * requests through LiveData for the view to observe. The loading flag is raised before the load or
 * an encounter update starts, and cleared on each of their outcomes. Coroutine failures call
 * ensureActive first, so a cancelled scope posts nothing. Cancel and reschedule share one path
 * that asks updateEncounterTask for an encounter. Several public methods only map appointment
 * fields to string or drawable resources, flags or URIs.
 */
package com.pelsarix.sdk

import android.net.Uri
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class AppointmentDetailViewModel(
    private val bundle: Bundle?,
    private val appointmentRepository: AppointmentRepository,
    private val keyRepository: KeysRepository,
    private val updateEncounterTask: UpdateEncounterTask,
    private val user: PagerUser
) : ScopedViewModel() {

    private val _showLoading = MutableLiveData<Boolean>().default(false)
    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Holds the last load or encounter failure, with null meaning no error; loadAppointment resets
     * it to null before each attempt.
     */
    private val _showRetry = MutableLiveData<Throwable?>().default(null)
    val showRetry: LiveData<Throwable?> = _showRetry

    private val _appointment = MutableLiveData<Appointment>()
    val appointment: LiveData<Appointment> = _appointment

    private val _loadMapImage = MutableLiveData<String?>()
    val loadMapImage: LiveData<String?> = _loadMapImage

    private val _addAppointmentToCalendar = MutableLiveData<Event<Appointment>>()
    val addAppointmentToCalendar: LiveData<Event<Appointment>> = _addAppointmentToCalendar

    private val _actionOnAppointment = MutableLiveData<Event<EncounterConfig>>()
    val actionOnAppointment: LiveData<Event<EncounterConfig>> = _actionOnAppointment

    private val _showEncounter = MutableLiveData<Event<Pair<EncounterConfig, Encounter>>>()
    val showEncounter: LiveData<Event<Pair<EncounterConfig, Encounter>>> = _showEncounter

    private val _showChatHistory = MutableLiveData<Event<ChatHistoryInfo>>()
    val showChatHistory: LiveData<Event<ChatHistoryInfo>> = _showChatHistory

    init {
        Tracker.event(TrackEvent.APPOINTMENT_DETAIL_ACTIVITY_EVENT_INIT).track()

        // The load starts as soon as the view model is built, so the bundle must already carry an
        // appointment or an appointment id.
        loadAppointment()
    }

    /**
     * Null until an appointment is loaded; a query on the 0,0 location asks the map app to search
     * for the address text rather than open fixed coordinates.
     */
    val directionsUri: Uri? get() {
        val appointment = _appointment.value ?: return null
        return Uri.parse("geo:0,0?q=${appointment.address()}")
    }

    /**
     * Null until an appointment is loaded.
     */
    val phoneCallUri: Uri? get() {
        val appointment = _appointment.value ?: return null
        return Uri.parse("tel:${appointment.phone()}")
    }

    /**
     *  Check if the [value] provided is greater than zero, NumberFormatException are covered
     */
    private fun checkValue(value: String?): Boolean {
        return try {
            // Only a whole positive number passes: "12" gives true, "0" and "-3" give false, and
            // "1.50" or "abc" throw NumberFormatException and give false, as does null.
            value?.run { toInt() > 0 } ?: false
        } catch (ex: NumberFormatException) {
            false
        }
    }

    /**
     * Does nothing when no appointment is loaded; the built config carries the appointment id as
     * metadata and is sent to the view with either outcome.
     */
    private fun encounterAction(reason: String, action: UpdateEncounterTask.UpdateAction) {
        val appointment = _appointment.value ?: return
        val metadata = hashMapOf(APPOINTMENT_ID_KEY to appointment.id())
        val config = EncounterConfig.Builder(reason)
            .setMetadata(metadata)
            .build()

        Tracker.event(TrackEvent.SDK_ENCOUNTER_UPDATE_INTENT)
            .putAllParam(TrackUtils.encounterConfigParams(config))
            .track()
        _showLoading.value = true
        viewModelScope.launch {
            try {
                val encounter = updateEncounterTask.exec(appointment.id(), action)
                _showLoading.value = false
                _showEncounter.value = Event(config to encounter)
            } catch (ex: Throwable) {
                // Rethrows CancellationException if the scope was cancelled, because catching
                // Throwable would otherwise swallow cancellation and update LiveData after the
                // view model is cleared.
                ensureActive()
                _showLoading.value = false

                val error = ex as? PagerException
                // An encounter-not-found PagerException is not shown as an error: the config goes
                // to actionOnAppointment instead, while any other failure, including a
                // non-PagerException, goes to retry.
                if (error?.error() == PagerError.ENCOUNTER_NOT_FOUND) {
                    _actionOnAppointment.value = Event(config)
                } else {
                    _showRetry.value = ex
                }
            }
        }
    }

    /***
     * Fetch appointment details from the appointmentId
     */
    private fun fetchAppointment(appointmentId: String) {
        viewModelScope.launch {
            try {
                val appointment = appointmentRepository.getAppointmentDetail(appointmentId)
                // Loading is cleared inside updateAppointment on success.
                updateAppointment(appointment)
            } catch (ex: Throwable) {
                ensureActive()
                _showLoading.value = false
                _showRetry.value = ex
            }
        }
    }

    /**
     * Fetches the map keys. If that succeeds, sends the appointment address
     * to the view so it can load the map image; otherwise sends null.
     */
    private fun fetchMapKeys(appointment: Appointment) {
        viewModelScope.launch {
            try {
                // The returned keys are not used; only whether the call succeeds decides between
                // the address and null.
                keyRepository.getKeys()
                _loadMapImage.value = appointment.address()
            } catch (e: Throwable) {
                ensureActive()
                _loadMapImage.value = null
            }
        }
    }

    @StringRes
    fun getAppointmentTitle(appointment: Appointment): Int {
        // Order matters: a cancelled appointment gets the cancel title even when it is also in the
        // past.
        return when {
            appointment.isCancelAppointment() -> {
                R.string.pager_title_cancel_appointment
            }
            appointment.isPastAppointment() -> {
                R.string.pager_title_past_appointment
            }
            else -> {
                R.string.pager_title_upcoming_appointment
            }
        }
    }

    @DrawableRes
    fun getAvatarPlaceholder(appointment: Appointment): Int {
        return when {
            // Male is checked before female; an appointment that is neither gets the neutral
            // avatar.
            appointment.isMale() -> {
                R.drawable.pager_ic_avatar_male
            }
            appointment.isFemale() -> {
                R.drawable.pager_ic_avatar_female
            }
            else -> {
                R.drawable.pager_ic_avatar_neutral
            }
        }
    }

    fun isHorizonMember(appointment: Appointment): Boolean {
        // Case-insensitive, so "Horizon" also matches; a null organization code gives false.
        return ORGANIZATION_HORIZON.equals(appointment.organizationCode(), ignoreCase = true)
    }

    private fun updateAppointment(appointment: Appointment) {
        Tracker.event(TrackEvent.APPOINTMENT_DETAIL_ACTIVITY_EVENT_LOADED).track()
        // The key fetch runs in its own coroutine, so loadMapImage may be posted after
        // appointment.
        fetchMapKeys(appointment)
        _showLoading.value = false
        _appointment.value = appointment
    }

    fun addAppointmentToCalendar() {
        val appointment = _appointment.value ?: return
        _addAppointmentToCalendar.value = Event(appointment)
    }

    fun cancelAppointment() {
        val appointment = _appointment.value
        if (appointment != null) {
            encounterAction(ENCOUNTER_REASON_CANCEL, UpdateEncounterTask.UpdateAction.CANCEL)
        }
    }

    fun loadAppointment() {
        // A parcelled appointment takes precedence over an id, so no network fetch happens when
        // both are present.
        val appointmentId = bundle?.getString(EXTRA_APPOINTMENT_ID)
        val appointment = bundle?.getParcelable<Appointment>(EXTRA_APPOINTMENT)

        _showLoading.value = true
        _showRetry.value = null

        when {
            appointment != null -> { updateAppointment(appointment) }
            appointmentId != null -> { fetchAppointment(appointmentId) }
            else -> {
                _showLoading.value = false
                _showRetry.value = IllegalStateException("No appointment or appointment id to load")
            }
        }
    }

    fun openChatHistory() {
        val appointment = _appointment.value ?: return
        _showChatHistory.value = Event(ChatHistoryInfo(appointment.triageId(), user.id()))
    }

    fun prefix(appointment: Appointment) : Int? {
        val date = appointment.date()
        return when {
            LocalDateUtils.isToday(date) -> R.string.pager_date_today
            LocalDateUtils.isYesterday(date) -> R.string.pager_date_yesterday
            LocalDateUtils.isTomorrow(date) -> R.string.pager_date_tomorrow
            else -> null
        }
    }

    fun rescheduleAppointment() {
        // Only reschedule tracks a screen event of its own here; both actions also track the
        // encounter update intent inside encounterAction.
        Tracker.event(TrackEvent.APPOINTMENT_DETAIL_ACTIVITY_EVENT_RESCHEDULE).track()
        encounterAction(ENCOUNTER_REASON_RESCHEDULE, UpdateEncounterTask.UpdateAction.RESCHEDULE)
    }

    fun showCopay(appointment: Appointment): Boolean = checkValue(appointment.copay())

    companion object {

        // Bundle keys read by loadAppointment.
        const val EXTRA_APPOINTMENT = "appointment:info"
        const val EXTRA_APPOINTMENT_ID = "appointment:id"

        private const val APPOINTMENT_ID_KEY = "appointmentId"
        private const val ENCOUNTER_REASON_CANCEL = "appointment_cancel"
        private const val ENCOUNTER_REASON_RESCHEDULE = "appointment_reschedule"
        private const val ORGANIZATION_HORIZON = "horizon"
    }
}
