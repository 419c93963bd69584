/*
 * Ends an encounter through CoroutinePagerApi and tracks the outcome. A start event is tracked
 * first, then a success event. If the request or the success tracking throws, an error event is
 * tracked and the exception is rethrown.
 */
package com.pelsarix.sdk

internal class RequestEncounterEndTask(
    private val coroutinePagerApi: CoroutinePagerApi,
    private val encounter: Encounter
) {

    suspend fun requestEncounterEnd() {
        TrackUtils.trackEncounter(TrackEvent.REQUEST_END_ENCOUNTER_START, encounter)
        try {
            coroutinePagerApi.requestEncounterEnd(encounter.identifier())
        } catch (e: Throwable) {
            TrackUtils.trackEncounter(TrackEvent.REQUEST_END_ENCOUNTER_ERROR, encounter)
            throw e
        }
        try {
            TrackUtils.trackEncounter(TrackEvent.REQUEST_END_ENCOUNTER_SUCCESS, encounter)
        } catch (e: Throwable) {
            TrackUtils.trackEncounter(TrackEvent.REQUEST_END_ENCOUNTER_ERROR, encounter)
            throw e
        }
    }
}
