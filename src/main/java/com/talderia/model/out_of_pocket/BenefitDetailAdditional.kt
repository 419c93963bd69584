/*
 * Carries accumulator text fields; only accumulatorBasis may be null.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

data class BenefitDetailAdditional(
    val accumulatorBasis: String?,
    val crossAccumulator: String,
    val crossAccumulatorMessage: String
) : Serializable
