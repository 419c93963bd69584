/*
 * Builds the navigation action from the dental expense summary to the claim detail destination,
 * passing claim, member and service type strings. The outer constructor is private, so callers go
 * through the companion factory, and any omitted value defaults to "".
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class DentalExpenseSummaryFragmentDirections private constructor() {
    data class ActionDentalClaimSummaryDetail(
        val claimId: String? = "",
        val memberId: String? = "",
        val serviceType: String? = ""
    ) : NavDirections {
        /**
         * This resource id selects which navigation action runs. It must match the action declared
         * for this destination.
         */
        override val actionId: Int = R.id.action_dental_claim_summary_detail

        override val arguments: Bundle
            get() {
                // A new bundle is built on every read of arguments, and null values are stored as
                // null under their keys.
                val result = Bundle()
                result.putString("claimId", this.claimId)
                result.putString("memberId", this.memberId)
                result.putString("serviceType", this.serviceType)
                return result
            }
    }

    companion object {
        fun actionDentalClaimSummaryDetail(
            claimId: String? = "",
            memberId: String? = "",
            serviceType: String? = ""
        ): NavDirections = ActionDentalClaimSummaryDetail(claimId, memberId, serviceType)
    }
}
