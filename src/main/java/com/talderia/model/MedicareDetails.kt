/*
 * Pairs one billing relationship code with a list of MedicareTypeDetail entries.
 */
package com.talderia.model

data class MedicareDetails(
    val billingRelationshipCode: String,
    val medicareTypeDetails: List<MedicareTypeDetail>
)
