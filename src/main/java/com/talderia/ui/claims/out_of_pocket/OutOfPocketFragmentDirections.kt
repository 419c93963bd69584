/*
 * Builds navigation directions for the out-of-pocket screen: a filter action with no arguments and
 * a claim action that carries a network type and a member record. The companion factories return
 * NavDirections for a navigation controller, and ActionOopClaim packs its two fields into a new
 * Bundle each time arguments is read.
 */
package com.talderia.ui.claims.out_of_pocket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails.Members
import java.io.Serializable

class OutOfPocketFragmentDirections private constructor() {
    data class ActionOopClaim(
        val networkType: String,
        val memberData: Members
    ) : NavDirections {
        override val actionId: Int = R.id.action_oop_claim

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("networkType", this.networkType)
                // Parcelable is checked before Serializable, so a Members type that implements
                // both is stored as Parcelable. The check is made on the class, so the cast below
                // matches it.
                if (Parcelable::class.java.isAssignableFrom(Members::class.java)) {
                    result.putParcelable("memberData", this.memberData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Members::class.java)) {
                    result.putSerializable("memberData", this.memberData as Serializable)
                } else {
                    throw UnsupportedOperationException(Members::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionOopFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_oop_filter)

        fun actionOopClaim(networkType: String, memberData: Members): NavDirections =
            ActionOopClaim(networkType, memberData)
    }
}
