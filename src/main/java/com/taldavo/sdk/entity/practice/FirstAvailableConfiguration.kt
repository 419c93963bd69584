package com.taldavo.sdk.entity.practice

import com.taldavo.sdk.entity.SDKEntity

/**
 * First Available visit waiting room configuration. Helps a client application determine what info needs to be collected
 * from a Consumer when it initiates a First Available visit.
 */
interface FirstAvailableConfiguration : SDKEntity {

    /**
     * If true, then Physicians are currently online and able to accept FirstAvailable visit requests.
     */
    @Deprecated("", ReplaceWith("areProvidersAvailable"))
    fun areProvidersAvailable(): Boolean = areProvidersAvailable

    /**
     * Implementations supply only this property. The deprecated function's default body returns
     * it, so both always give the same answer unless an implementation overrides the function.
     * Removing this property would leave that function without a value to return.
     */
    val areProvidersAvailable: Boolean

    /**
     * When true, Consumer should be prompted to fill in any previous allergies during First Available waiting room.
     */
    val isIntakeAllergiesEnabled: Boolean

    /**
     * When true, Consumer should be prompted to fill in any previous conditions during First Available waiting room.
     */
    val isIntakeConditionEnabled: Boolean

    /**
     * When true, Consumer should be prompted to fill in any previous medications during First Available waiting room.
     */
    val isIntakeMedicationsEnabled: Boolean

    /**
     * When true, Consumer should be prompted to fill in any previous vitals during First Available waiting room.
     */
    val isIntakeVitalsEnabled: Boolean
}
