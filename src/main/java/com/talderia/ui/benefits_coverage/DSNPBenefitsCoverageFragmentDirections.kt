/*
 * Navigation factories for the DSNP benefits screen: two actions carry no arguments, while
 * dsnpChangePcp returns a DsnpChangePcp that packs a PCPSSORequest and two flags into the
 * destination's argument bundle.
 */
package com.talderia.ui.benefits_coverage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

class DSNPBenefitsCoverageFragmentDirections private constructor() {
  companion object {
    fun actionDsnpBenefitCoverageToDsnpCareManagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dsnpBenefitCoverage_to_dsnpCareManagerFragment)

    fun actionWhatsCoveredDsnp(): NavDirections = ActionOnlyNavDirections(R.id.action_whats_covered_dsnp)

    fun dsnpChangePcp(
      pcpSSORequest: PCPSSORequest?,
      hnjhHomePage: Boolean = false,
      title: Boolean = false,
    ): NavDirections = DsnpChangePcp(pcpSSORequest, hnjhHomePage, title)
  }

  data class DsnpChangePcp(
    public val pcpSSORequest: PCPSSORequest?,
    public val hnjhHomePage: Boolean = false,
    public val title: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.dsnp_change_pcp

    /**
     * Builds a new Bundle on each read. PCPSSORequest is checked at runtime: Parcelable wins over
     * Serializable, and a type that is neither throws UnsupportedOperationException. A null
     * request is stored as null under its key. For example, dsnpChangePcp(req) yields
     * pcpSSORequest=req, hnjhHomePage=false, title=false; the key strings must match the argument
     * names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
}
