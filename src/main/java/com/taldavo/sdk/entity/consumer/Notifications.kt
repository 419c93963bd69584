/*
 * Read-only counts plus one boolean. As an SDKEntity it is Parcelable, so it fits in an Intent or
 * Bundle.
 */
package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity

/**
 * The notification counts of a consumer.
 */
interface Notifications : SDKEntity {
    val totalInboxCount: Int
    val unreadInboxCount: Int
    val dependentAccessRequestCount: Int
    val appointmentCount: Int
    val isTimeForNextAppointment: Boolean
}
