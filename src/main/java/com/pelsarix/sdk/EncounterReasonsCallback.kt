package com.pelsarix.sdk

/**
 * Callback interface for fetching encounter reasons.
 */
interface EncounterReasonsCallback {

    /**
     * Called when encounter reasons are successfully fetched.
     *
     * @param reasons List of available encounter reasons
     */
    fun onSuccess(reasons: List<EncounterReason>)

    /**
     * Called when fetching encounter reasons fails.
     *
     * @param error The exception describing the failure
     */
    fun onError(error: PagerException)
}
