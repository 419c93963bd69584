/*
 * Holds a delivery-validity record whose date and indicator stay unparsed strings.
 */
package com.talderia.model

data class ValidForDelivery(val effectiveDate: String,
                            val sourceSystemName: String,
                            val validforDeliveryIndicator: String)
