/*
 * Describes two navigation actions, each pairing a resource action id with the arguments to pass.
 * The companion functions are the entry points: they build an action object and return it typed as
 * NavDirections. The outer class cannot be instantiated because its constructor is private. A
 * navigation call reads actionId and arguments from the returned object.
 */
package com.talderia.ui.claims.out_of_pocket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import java.io.Serializable

class OOPExpenseDetailsFragmentDirections private constructor() {
    /**
     * Each parameter defaults to an empty string, so an omitted id is sent as "" rather than left
     * out. An explicit null is still written, as a null string under its key.
     */
    data class ActionExpenseClaimDetail(
        val claimId: String? = "",
        val memberId: String? = "",
        val serviceType: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_expense_claim_detail_

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("claimId", this@ActionExpenseClaimDetail.claimId)
                putString("memberId", this@ActionExpenseClaimDetail.memberId)
                putString("serviceType", this@ActionExpenseClaimDetail.serviceType)
            }
    }

    data class ActionExpenseRxClaimsDetail(
        val claimData: RxClaimResponseModel?,
        val memberId: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_expense_rx_claims_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("memberId", this@ActionExpenseRxClaimsDetail.memberId)

                // claimData is nullable and both casts use nullable types, so a null claim is
                // written under claimData without throwing. A non-null value is written as
                // Parcelable when RxClaimResponseModel implements that interface, and as
                // Serializable otherwise.
                if (Parcelable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
                    putParcelable("claimData", this@ActionExpenseRxClaimsDetail.claimData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RxClaimResponseModel::class.java)) {
                    putSerializable("claimData", this@ActionExpenseRxClaimsDetail.claimData as Serializable?)
                } else {
                    // Thrown only when arguments is read, not when the action object is created.
                    throw UnsupportedOperationException(
                        RxClaimResponseModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )

                }
            }
    }

    companion object {
        fun actionExpenseClaimDetail(
            claimId: String? = "",
            memberId: String? = "",
            serviceType: String? = "",
        ): NavDirections = ActionExpenseClaimDetail(
            claimId,
            memberId,
            serviceType
        )

        /**
         * Unlike actionExpenseClaimDetail, the model has no default and must be passed, though it
         * may be null.
         */
        fun actionExpenseRxClaimsDetail(
            model: RxClaimResponseModel?,
            memberId: String? = "",
        ): NavDirections = ActionExpenseRxClaimsDetail(
            model,
            memberId
        )
    }
}
