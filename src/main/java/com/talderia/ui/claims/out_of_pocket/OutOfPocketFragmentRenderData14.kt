/*
 * Accepts benefit details with a nonzero amount, coverage level exactly "Family", and an
 * accumulator basis containing "perFamily". A null basis rejects the entry.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.model.out_of_pocket.BenefitDetails

internal object OutOfPocketFragmentRenderData14 : Function1<BenefitDetails, Boolean> {
    override fun invoke(it: BenefitDetails): Boolean {
        val amount = it.monetaryAmount
        val basis = it.benefitDetailAdditional?.accumulatorBasis
        return amount != 0.0 && it.coverageLevel == "Family" && basis != null && basis.contains("perFamily")
    }
}
