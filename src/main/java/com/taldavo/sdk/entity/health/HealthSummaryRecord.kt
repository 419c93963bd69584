package com.taldavo.sdk.entity.health

import com.taldavo.sdk.entity.NamedSDKEntity
import com.taldavo.sdk.entity.SDKLocalDate

/**
 * A health summary record.
 */
interface HealthSummaryRecord : NamedSDKEntity {
    /**
     * The human-readable description for the record.
     *
     * @return The description.
     */
    val description: String

    /**
     * The first occurrence for the record.
     *
     * @return SDKLocalDate for first occurrence or null.
     */
    val firstOccurrence: SDKLocalDate?

    /**
     * The last occurrence for the record, which corresponds to when it was last changed.
     *
     * @return SDKLocalDate for last occurrence or null.
     */
    val lastOccurrence: SDKLocalDate?

    /**
     * Was this record self-reported by the consumer.
     *
     * @return `True` if this record was self-reported by the consumer,
     * `False` otherwise.
     */
    val isSelfReported: Boolean
}
