package com.taldavo.sdk.entity.consumer

/**
 * An update of a consumer's own record.
 */
interface ConsumerUpdate : AbsConsumerUpdate {
    /**
     * Whether appointment reminder texts are enabled.
     */
    var isAppointmentReminderTextsEnabled: Boolean
}
