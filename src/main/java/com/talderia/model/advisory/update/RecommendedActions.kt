/*
 * One recommended action, held as six nullable strings.
 */
package com.talderia.model.advisory.update

/**
 * No field has a default, so every field must be passed.
 */
data class RecommendedActions(
    val action: String?,
    val category: String?,
    val defaultIndicator: String?,
    val outcome: String?,
    val selectedStatus: String?,
    val sequenceNumber: String?
)
