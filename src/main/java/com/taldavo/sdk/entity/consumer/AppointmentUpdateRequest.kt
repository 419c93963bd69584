package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.visit.Appointment

/**
 * Represents an appointment update request.
 *
 */
public interface AppointmentUpdateRequest : SDKEntity {
    /**
     * The appointment to be updated.
     */
    public var appointment: Appointment?

    /**
     * An override phone number to be used for appointments triggered by a provider.
     */
    public var initiatorOverridePhoneNumber: String?
}
