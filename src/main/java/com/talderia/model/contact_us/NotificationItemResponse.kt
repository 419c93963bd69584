/*
 * Describes one notification: type, subtype, source fields, creation time kept as a string, and a
 * list of EventMetaData entries.
 */
package com.talderia.model.contact_us

data class NotificationItemResponse(
        val eventType: String,
        val eventSubType: String,
        val application: String,
        val organization: String,
        val sourceSystemName: String,
        val eventMetaData: List<EventMetaData>,
        val createdDateTime: String
)
