/*
 * Builds the two navigation actions available from this screen. The companion's factory functions
 * return data-class NavDirections. Each action's arguments getter packs its fields into a fresh
 * Bundle every time it is read, and its actionId names the matching action in the navigation
 * graph.
 */
package com.talderia.ui.profile_settings.change_pcp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.view_pcp.PCPSSORequest
import java.io.Serializable

class ProfilePCPFragmentDirections private constructor() {
    companion object {
        fun actionToChangePcp(pcpSSORequest: PCPSSORequest?, hnjhHomePage: Boolean = false, title: Boolean = false): NavDirections {
            return ActionToChangePcp(pcpSSORequest, hnjhHomePage, title)
        }

        fun actionToSelectMember(memberId: String): NavDirections {
            return ActionToSelectMember(memberId)
        }
    }

    data class ActionToChangePcp(
        val pcpSSORequest: PCPSSORequest?,
        val hnjhHomePage: Boolean = false,
        val title: Boolean = false
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen from PCPSSORequest's class at runtime. Parcelable is
                // checked first, so it wins if both interfaces apply, and Serializable is the
                // fallback. Any other type throws when arguments is read, not when the action is
                // built. A null request is stored as null under the key.
                if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
                    result.putParcelable("pcpSSORequest", this.pcpSSORequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
                    result.putSerializable("pcpSSORequest", this.pcpSSORequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(PCPSSORequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both flags are always written, so when the defaults are used the receiver sees
                // false rather than a missing key.
                result.putBoolean("hnjhHomePage", this.hnjhHomePage)
                result.putBoolean("title", this.title)
                return result
            }

        override val actionId: Int
            get() = R.id.action_to_change_pcp
    }

    data class ActionToSelectMember(
        val memberId: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination must read this value under the exact key "memberId".
                result.putString("memberId", this.memberId)
                return result
            }

        override val actionId: Int
            get() = R.id.action_to_select_member
    }
}
