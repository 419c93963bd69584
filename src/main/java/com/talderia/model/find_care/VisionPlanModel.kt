/*
 * Pairs a vision plan name with its URL; both are required non-null strings.
 */
package com.talderia.model.find_care

data class VisionPlanModel(
    val planName: String,
    val planUrl: String
)
