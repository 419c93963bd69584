/*
 * Rejects a video-call invitation for a triage through the API with reason "PERMISSIONS" or
 * "USER", then tracks success. A failing API call or success-tracking call is tracked as a
 * rejection error and rethrown.
 */
package com.pelsarix.sdk

class RejectCallTask internal constructor(
    private val coroutinePagerApi: CoroutinePagerApi
) {

    suspend fun rejectCall(triageId: String, byPermissions: Boolean) {
        val reason = if (byPermissions) "PERMISSIONS" else "USER"
        try {
            coroutinePagerApi.rejectCall(triageId, reason)
        } catch (e: Throwable) {
            Tracker.event(TrackEvent.VIDEOCALL_INVITE_REJECTED_ERROR)
                .withThrowable(e)
                .track()
            throw e
        }
        // Reached only after the API call succeeded.
        try {
            Tracker.event(TrackEvent.VIDEOCALL_INVITE_REJECTED_SUCCESS)
                .putParam("triage id", triageId)
                .putParam("reason", reason)
                .track()
        } catch (e: Throwable) {
            Tracker.event(TrackEvent.VIDEOCALL_INVITE_REJECTED_ERROR)
                .withThrowable(e)
                .track()
            throw e
        }
    }
}
