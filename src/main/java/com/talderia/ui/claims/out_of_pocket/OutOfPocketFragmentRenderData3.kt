/*
 * Accepts benefit details whose cross-accumulator, once lowercased, equals the value of
 * OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.ui.claims.OOPEnums

internal object OutOfPocketFragmentRenderData3 : Function1<BenefitDetails, Boolean> {
    override fun invoke(it: BenefitDetails): Boolean {
        val crossAccumulator = it.benefitDetailAdditional?.crossAccumulator
        // Only the input is lowercased, and the enum value is compared as stored.
        return crossAccumulator?.lowercase() == OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value
    }
}
