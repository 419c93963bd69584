/*
 * Serializable per-member used and remaining amounts, listed in an Accumulation's
 * additionalMembers; all fields are read-only vals.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

data class AdditionalMembers(
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val usedAmount: Double,
    val remainingAmount: Double
): Serializable
