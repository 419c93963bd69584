/*
 * Records a termination date and four flags telling whether each countdown reminder was shown.
 */
package com.talderia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to its snake_case key, and decoding needs all five keys because none has a
 * default.
 */
@Serializable
data class RenewalReminderStatus(
        @SerialName("termination_date")
        val terminationDate: String,
        @SerialName("is_60days_reminder_shown")
        val is60DaysReminderShown: Boolean,
        @SerialName("is_45days_reminder_shown")
        val is45DaysReminderShown: Boolean,
        @SerialName("is_30days_reminder_shown")
        val is30DaysReminderShown: Boolean,
        @SerialName("is_15days_reminder_shown")
        val is15DaysReminderShown: Boolean
)
