package com.taldavo.sdk.entity.enrollment

import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.State

/**
 * An interface that can be used to complete a partial enrollment.
 */
interface CompleteEnrollment : SDKEntity {
    /**
     * Set the current location of the patient.
     *
     * @param state The state.
     */
    fun setCurrentLocationState(state: State)

    /**
     * Set the current country location of the patient.
     *
     * @param country The country enumeration
     */
    fun setCurrentLocationCountry(country: Country?)

    /**
     * Set a new username if the currently established one is not desired by the patient.
     *
     * @param username The new username
     */
    fun setNewUsername(username: String)

    /**
     * Set a new password if the currently established one is not desired by the patient.
     *
     * @param password The new password
     */
    fun setNewPassword(password: String)
}
