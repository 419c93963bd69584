/*
 * Immutable pair of a source id and a practice type string.
 */
package com.talderia.ui.tele_medicine.model

data class PracticeTypeModel(
    val sourceId: String,
    val practiceType: String
)
