/*
 * Builds navigation directions out of the claims SOP screen: the detail action packs claim, member
 * and service type strings into a Bundle, while the filter action navigates with no arguments.
 */
package com.talderia.ui.claims.SOP

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ClaimsSOPFragmentDirections private constructor() {
  data class ActionClaimsDetail(
    val claimId: String? = "",
    val memberId: String? = "",
    val serviceType: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_claims_detail

    /**
     * A new Bundle is built on each read, and a null value is stored as a null entry under its
     * key.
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
      serviceType: String? = ""
    ): NavDirections = ActionClaimsDetail(claimId, memberId, serviceType)

    fun actionClaimsFilterSop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_claims_filter_sop)
  }
}
