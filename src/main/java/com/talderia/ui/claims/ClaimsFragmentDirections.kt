/*
 * Builds the navigation actions that leave the claims screen: one to claims details carrying three
 * optional string arguments, and one to the claims filter carrying none. The outer class cannot be
 * constructed, so callers use the companion's factory methods.
 */
package com.talderia.ui.claims

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ClaimsFragmentDirections private constructor() {
    data class ActionClaimsDetail(
        val claimId: String? = "",
        val memberId: String? = "",
        val serviceType: String? = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_claims_detail

        /**
         * Builds a new Bundle on every read, using the key names that ClaimsDetailsFragmentArgs
         * reads, so the two classes must keep the same key names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("claimId", this.claimId)
                result.putString("memberId", this.memberId)
                result.putString("serviceType", this.serviceType)
                return result
            }
    }

    companion object {
        fun actionClaimsDetail(
            claimId: String? = "",
            memberId: String? = "",
            serviceType: String? = "",
        ): NavDirections = ActionClaimsDetail(
            claimId = claimId,
            memberId = memberId,
            serviceType = serviceType
        )

        /**
         * Only the action id is passed, with an empty argument set.
         */
        fun actionClaimsFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_claims_filter)
    }
}
