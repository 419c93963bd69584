/*
 * Records a delivery indicator with its effective date and source system, all as plain strings.
 */
package com.talderia.model.notifications

data class ValidForDelivery(
    val validforDeliveryIndicator: String,
    val effectiveDate: String,
    val sourceSystemName: String
)
