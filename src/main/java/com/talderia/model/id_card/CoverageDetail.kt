/*
 * Describes one coverage's group numbers, business line, product, and active or future status.
 */
package com.talderia.model.id_card

data class CoverageDetail(
    val subGroupName: String,
    val mainGroupNumber: String,
    val subGroupNumber: String,
    var lineOfBusiness: String,
    var productId: String,
    val isActive: Boolean,
    val isFutureCoverage: Boolean
)
