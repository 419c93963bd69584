/*
 * Defines the navigation actions that leave the benefits search screen. One action carries a PCP
 * SSO request and two flags. The other two carry no arguments. Callers get NavDirections from the
 * companion functions and hand them to a NavController, which reads actionId and arguments.
 */
package com.talderia.ui.benefits_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

class BenefitsSearchFragmentDirections private constructor() {
  data class ActionBenefitsSearchToChangePcp(
    public val pcpSSORequest: PCPSSORequest?,
    public val hnjhHomePage: Boolean = false,
    public val title: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_benefits_search_to_change_pcp

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at run time. The request goes in as Parcelable if its class
        // implements it, otherwise as Serializable, and otherwise building the Bundle throws. A
        // null request is stored as a null value under its key.
        if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          result.putParcelable("pcpSSORequest", this.pcpSSORequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          result.putSerializable("pcpSSORequest", this.pcpSSORequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PCPSSORequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hnjhHomePage", this.hnjhHomePage)
        result.putBoolean("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionBenefitsSearchToChangePcp(
      pcpSSORequest: PCPSSORequest?,
      hnjhHomePage: Boolean = false,
      title: Boolean = false
    ): NavDirections = ActionBenefitsSearchToChangePcp(pcpSSORequest, hnjhHomePage, title)

    /**
     * These actions carry no arguments, so the destination receives an empty argument set.
     */
    public fun actionWhatsCoveredHnjh(): NavDirections =
        ActionOnlyNavDirections(R.id.action_whats_covered_hnjh)

    public fun actionWhatsNotCoveredHnjh(): NavDirections =
        ActionOnlyNavDirections(R.id.action_whats_not_covered_hnjh)
  }
}
