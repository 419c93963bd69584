/*
 * Builds the navigation action that leads from the view-PCP screen to the change-PCP destination,
 * carrying an optional request and two boolean flags. The companion factory returns an
 * ActionChangePcp. Its arguments getter builds a fresh Bundle each time it is read, using the keys
 * "pcpSSORequest", "hnjhHomePage" and "title". The private constructor keeps the outer class from
 * being instantiated, so callers go through the factory.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

class ViewPCPFragmentDirections private constructor() {
data class ActionChangePcp(
    val pcpSSORequest: PCPSSORequest?,
    val hnjhHomePage : Boolean = false,
    val title : Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_change_pcp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Because the casts are nullable, a null request is stored as a null entry under its
            // key rather than being left out.
            if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
                result.putParcelable("pcpSSORequest", this.pcpSSORequest as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
                result.putSerializable("pcpSSORequest", this.pcpSSORequest as Serializable?)
            } else {
                throw UnsupportedOperationException(PCPSSORequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both flags are always written, so they default to false when the caller omits them.
            result.putBoolean("hnjhHomePage",this.hnjhHomePage)
            result.putBoolean("title",this.title)
            return result
        }
}

companion object {
    fun actionChangePcp(pcpSSORequest: PCPSSORequest?,hnjhHomePage:Boolean = false,title:Boolean = false): NavDirections = ActionChangePcp(pcpSSORequest,hnjhHomePage,title)
}}
