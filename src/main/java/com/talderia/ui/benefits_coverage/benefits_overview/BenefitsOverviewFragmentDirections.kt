/*
 * Builds the navigation actions that the benefits overview screen can fire. The companion's
 * factory functions are the entry points. Three of them return argument-free
 * ActionOnlyNavDirections. The PCP action wraps a request and an access list in a data class whose
 * arguments getter packs both into a new Bundle on every read.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

class BenefitsOverviewFragmentDirections private constructor() {
  public data class ActionViewpcp(
    public val pcpRequest: PCPSSORequest,
    public val allowedAccess: Array<String>
  ) : NavDirections {
    /**
     * Ties this action to the action_viewpcp entry in the navigation graph.
     */
    public override val actionId: Int = R.id.action_viewpcp

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is picked by PCPSSORequest's runtime type: Parcelable is used if it
        // implements both, otherwise Serializable, and the cast cannot fail inside the chosen
        // branch.
        if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          result.putParcelable("pcpRequest", this.pcpRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          result.putSerializable("pcpRequest", this.pcpRequest as Serializable)
        } else {
          // Reached only when PCPSSORequest implements neither interface, so every read of
          // arguments then throws.
          throw UnsupportedOperationException(PCPSSORequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under the key allowedAccess, which the destination must use to read it back.
        result.putStringArray("allowedAccess", this.allowedAccess)
        return result
      }
  }

  public companion object {
    public fun actionViewpcp(pcpRequest: PCPSSORequest, allowedAccess: Array<String>): NavDirections
        = ActionViewpcp(pcpRequest, allowedAccess)

    public fun actionBenefitOverviewFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_benefit_overview_filter)

    public fun actionAdditionalCoverage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additional_coverage)

    public fun whatsCovered(): NavDirections = ActionOnlyNavDirections(R.id.whats_covered)
  }
}
