/*
 * Groups one coverage's group, product and market-segment fields into a single value object.
 */
package com.talderia.model.plan_documents

/**
 * Only lineOfBusiness and productId are mutable.
 */
data class GroupDetail(
    val coverageId: String,
    val subGroupName: String,
    val mainGroupNumber: String,
    val subGroupNumber: String,
    var lineOfBusiness: String,
    var productId: String,
    val isActive: Boolean,
    val isFutureCoverage: Boolean,
    val marketSegmentCode: String,
    val marketSegment: String,
    val packageCode: String
)
