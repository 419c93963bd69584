/*
 * Holds one electronic address with its source, delivery validity and last-change details; the
 * timestamp stays an unparsed String.
 */
package com.talderia.model.notifications

data class Email(
    val electronicAddressType: String,
    val electronicAddressText: String,
    val sourceName: String,
    val validForDelivery:  ValidForDelivery,
    val lastModifiedBySystemName: String,
    val lastModifiedByTimestamp: String,
)
