/*
 * Accepts benefit details with a nonzero amount whose accumulator basis contains "perFamily",
 * whatever the coverage level.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.model.out_of_pocket.BenefitDetails

internal object OutOfPocketFragmentRenderData4 : Function1<BenefitDetails, Boolean> {
    override fun invoke(it: BenefitDetails): Boolean {
        val amount = it.monetaryAmount
        val basis = it.benefitDetailAdditional?.accumulatorBasis
        // Comparing with true turns a null basis into false.
        return amount != 0.0 && basis?.contains("perFamily") == true
    }
}
