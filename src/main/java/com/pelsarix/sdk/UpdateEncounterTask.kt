/*
 * Sends a schedule, reschedule or cancel request for the current triage, builds an Encounter from
 * the reply, and tracks success or failure; failures are rethrown after tracking.
 */
package com.pelsarix.sdk

import com.pelsarix.sdk.TrackEvent.SDK_ENCOUNTER_UPDATE_ERROR
import com.pelsarix.sdk.TrackEvent.SDK_ENCOUNTER_UPDATE_SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class UpdateEncounterTask(private val pagerApi: CoroutinePagerApi) {
    enum class UpdateAction(val value: String) {
        SCHEDULE("schedule"),
        RESCHEDULE("reschedule"),
        CANCEL("cancel")
    }

    /**
     * Runs on the IO dispatcher; appointmentId may be null and goes into the body as is, along
     * with the action's lowercase value.
     */
    suspend fun exec(appointmentId: String?, action: UpdateAction): Encounter =
        withContext(Dispatchers.IO) {
            try {
                // The triage id is fetched first because both the request and the Encounter need
                // it.
                val triageId = pagerApi.currentTriage().triage().id()
                val encounterEntity = pagerApi.sendAppointmentRequest(
                    triageId = triageId,
                    body = AppointmentRequestBody(appointmentId, action.value)
                )
                Encounter.create(triageId, encounterEntity).apply {
                    Tracker.event(SDK_ENCOUNTER_UPDATE_SUCCESS)
                        .putAllParam(TrackUtils.encounterParams(this))
                        .track()
                }
            } catch (t: Throwable) {
                // A cancelled scope rethrows here, so cancellation is not tracked as an error
                ensureActive()
                Tracker.event(SDK_ENCOUNTER_UPDATE_ERROR)
                    .withThrowable(t)
                    .track()
                throw t
            }
        }
}
