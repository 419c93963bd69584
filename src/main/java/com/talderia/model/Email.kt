/*
 * Holds one email address, its type and source, last-change details and deliverability.
 */
package com.talderia.model

data class Email(
    val electronicAddressText: String,
    val electronicAddressType: String,
    val lastModifiedBySystemName: String,
    val lastModifiedByTimestamp: String,
    val sourceName: String,
    val validForDelivery: ValidForDelivery
)
