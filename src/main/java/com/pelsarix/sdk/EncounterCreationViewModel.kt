/*
 * Drives the screen that gets an encounter from a PagerSession. On construction it reads its
 * config from the bundle and asks for the current encounter; only when none exists does it try to
 * resolve an address and create one. Results and prompts reach the view through LiveData. The view
 * answers permission, terms or document prompts by calling the public methods, which resume
 * creation. The address field is shared state written by the coroutines and read by
 * createEncounter.
 */
package com.pelsarix.sdk

import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EncounterCreationViewModel(
    val bundle: Bundle?,
    private val pagerSession: PagerSession,
    private val locationRepository: LocationRepository,
    private val addressRepository: AddressRepository
) : ScopedViewModel() {

    /**
     * Stays null unless a lookup succeeds; creation goes ahead without it.
     */
    private var address: AddressResponse? = null
    private var encounterConfig: EncounterConfig? = null
    /**
     * When false, every error is offered for retry instead of finishing; defaults to true if the
     * bundle or the extra is missing.
     */
    private var errorShouldFinish: Boolean = true

    private val _encounter = MutableLiveData<Event<Encounter>>()
    val encounter: LiveData<Event<Encounter>> = _encounter

    private val _requestLocationPermissions = MutableLiveData<Event<Unit>>()
    val requestLocationPermissions: LiveData<Event<Unit>> = _requestLocationPermissions

    private val _termsOfServiceAcceptanceRequired = MutableLiveData<Event<Unit>>()
    val termsOfServiceAcceptanceRequired: LiveData<Event<Unit>> = _termsOfServiceAcceptanceRequired

    private val _documentsAcceptanceRequired = MutableLiveData<Event<PagerErrorData>>()
    val documentsAcceptanceRequired: LiveData<Event<PagerErrorData>> = _documentsAcceptanceRequired

    private val _finishWithError = MutableLiveData<Event<PagerException>>()
    val finishWithError: LiveData<Event<PagerException>> = _finishWithError

    private val _showLoading = MutableLiveData<Boolean>().default(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showRetry = MutableLiveData<Throwable?>().default(null)
    val showRetry: LiveData<Throwable?> = _showRetry

    /**
     * Both extras are read before fetchCurrentEncounter, because its callbacks may reach
     * createEncounter and handleError, which use them.
     */
    init {
        encounterConfig = bundle?.getParcelable("ENCOUNTER_CONFIG_EXTRA")
        errorShouldFinish = bundle?.getBoolean("ERROR_SHOULD_FINISH_EXTRA", true) ?: true
        fetchCurrentEncounter()
    }

    /**
     * Catches failures from findLocationAndAddress and still creates the encounter with whatever
     * address is held, unless the scope has been cancelled.
     */
    private val locationExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        if (viewModelScope.isActive) {
            Tracker.event(TrackEvent.SDK_LOCATION_FETCH_ERROR)
                .withThrowable(exception)
                .track()
            createEncounter()
        }
    }

    internal fun createEncounter() {
        // Does nothing when the bundle carried no config.
        encounterConfig?.let {
            pagerSession.createEncounter(it, address, object : EncounterCallback {

                override fun onSuccess(encounter: Encounter) {
                    _encounter.value = Event(encounter)
                }

                override fun onError(exception: PagerException) {
                    _showLoading.value = false
                    when (exception.error()) {
                        // Terms and document prompts stop here; the view's acceptance call runs
                        // createEncounter again.
                        PagerError.TERMS_OF_SERVICE_REQUIRED -> {
                            _termsOfServiceAcceptanceRequired.value = Event(Unit)
                        }
                        PagerError.DOCUMENT_REQUIRED -> {
                            _documentsAcceptanceRequired.value = Event(exception.pagerErrorData())
                        }
                        else -> {
                            handleError(exception)
                        }
                    }
                }
            })
        }
    }

    /**
     * Entry point for both init and retryCreation; an existing encounter is used as is, and only
     * ENCOUNTER_NOT_FOUND leads on to creation.
     */
    private fun fetchCurrentEncounter() {
        _showLoading.value = true
        pagerSession.currentEncounter(object : EncounterCallback {
            override fun onSuccess(encounter: Encounter) {
                _encounter.value = Event(encounter)
            }

            override fun onError(exception: PagerException) {
                when (exception.error()) {
                    PagerError.ENCOUNTER_NOT_FOUND -> findAddressAndCreateEncounter()
                    else -> {
                        _showLoading.value = false
                        handleError(exception)
                    }
                }
            }
        })
    }

    private fun findAddress(location: Location) {
        viewModelScope.launch {
            try {
                address = addressRepository.find(location)
            } catch (e: Exception) {
                // ensureActive throws if the scope was cancelled, so nothing is tracked or created
                // after the view model is cleared.
                ensureActive()
                Tracker.event(TrackEvent.SDK_LOCATION_FETCH_ERROR)
                    .withThrowable(e)
                    .track()
            } finally {
                // A failed lookup still falls through to here, so the encounter is created without
                // an address.
                ensureActive()
                createEncounter()
            }
        }
    }

    private fun findAddressAndCreateEncounter() {
        val location = pagerSession.location
        Tracker.event(
            if (location != null) TrackEvent.SDK_LOCATION_PROVIDED
            else TrackEvent.SDK_LOCATION_FETCH_NEEDED
        ).track()
        // Order matters: a session location skips the device entirely; with location services off,
        // creation goes on without an address; missing permissions hand over to the view, which
        // answers through locationPermissionsGranted.
        when {
            location != null -> findAddress(location)
            !locationRepository.isLocationEnabled() -> createEncounter()
            !locationRepository.hasLocationPermissions -> _requestLocationPermissions.value = Event(Unit)
            else -> findLocationAndAddress()
        }
    }

    private fun findLocationAndAddress() {
        viewModelScope.launch(locationExceptionHandler) {
            // A throw from either call goes to locationExceptionHandler instead of reaching
            // createEncounter.
            val location = locationRepository.findLocation()
            address = addressRepository.find(location)
            createEncounter()
        }
    }

    private fun handleError(e: PagerException) {
        // For example, errorShouldFinish true with CONNECTIVITY_ERROR shows retry, while any other
        // error finishes; with false, every error shows retry.
        if (errorShouldFinish && e.error() != PagerError.CONNECTIVITY_ERROR) {
            _finishWithError.value = Event(e)
        } else {
            _showRetry.value = e
        }
    }

    fun documentsAccepted() {
        createEncounter()
    }

    /**
     * A denial or disabled location services still creates the encounter, just without an address.
     */
    fun locationPermissionsGranted(granted: Boolean) {
        if (granted && locationRepository.isLocationEnabled()) {
            findLocationAndAddress()
        } else {
            createEncounter()
        }
    }

    fun retryCreation() {
        _showRetry.value = null
        fetchCurrentEncounter()
    }

    fun termsOfServiceAccepted() {
        createEncounter()
    }
}
