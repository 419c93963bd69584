package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity

/**
 * Interface representing options for the interval of time before an Online Visit to notify the user.
 */
public interface ReminderOption : SDKEntity {
    /**
     * A human-readable value for this interval ("1 hour").
     */
    public val label: String

    /**
     * [com.taldavo.sdk.entity.consumer.ReminderOption]: The number of [minutes] before the appointment to send the reminder. Can
     * be 0 for No Remind Option.
     */
    public val minutes: Int

    /**
     * [com.taldavo.sdk.entity.consumer.ReminderOption]: A unique identifier for this reminder value that should be set in
     * [com.taldavo.sdk.entity.consumer.ConsumerSettings.setReminderOption].
     */
    public val value: String
}
