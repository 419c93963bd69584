/*
 * Builds the NavDirections used to navigate away from the DSNP ID card screen. Each nested data
 * class pairs a fixed action id from R.id with an arguments Bundle that its getter builds from the
 * class's properties. The companion functions return these objects typed only as NavDirections.
 * faq, callUs and emailUs return ActionOnlyNavDirections, which carry an id and no arguments. The
 * Bundle keys use the same spellings as DSNPViewIDCardFragmentArgs.
 */
package com.talderia.ui.id_card.dsnp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means this class is never instantiated; callers use the companion
 * functions or the nested classes directly.
 */
class DSNPViewIDCardFragmentDirections private constructor() {
    data class ActionViewIdCardsDsnpToEnlargeViewIdCard(
        val planType: String,
        val planName: String,
        val memberName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_view_id_cards_dsnp_to_enlarge_view_id_card
        /**
         * arguments is a getter, so each read builds a new Bundle from the current properties, and
         * a caller that changes one Bundle does not affect the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("planName", this.planName)
                result.putString("memberName", this.memberName)
                return result
            }
    }

    data class ActionViewIdCardsDsnpToOrderNewIdCardDsnp(
        val planType: String,
        val planName: String,
        val memberName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_view_id_cards_dsnp_to_order_new_id_card_dsnp
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("planName", this.planName)
                result.putString("memberName", this.memberName)
                return result
            }
    }

    /**
     * Unlike the other two actions, this one has no memberName, so its Bundle holds only planType
     * and planName.
     */
    data class ActionViewIdCardToProofOfCoverageIdCardDsnp(
        val planType: String,
        val planName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_view_id_card_to_proof_of_coverage_id_card_dsnp
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("planName", this.planName)
                return result
            }
    }

    companion object {

        /**
         * faq, callUs and emailUs each give only an id, so whatever destination they reach gets an
         * empty arguments Bundle.
         */
        fun faq(): NavDirections {
            return ActionOnlyNavDirections(R.id.faq)
        }

        fun callUs(): NavDirections {
            return ActionOnlyNavDirections(R.id.callUs)
        }

        fun emailUs(): NavDirections {
            return ActionOnlyNavDirections(R.id.emailUs)
        }


        /**
         * Returning NavDirections keeps the concrete data class out of callers' types, and all
         * three arguments are non-null Strings.
         */
        fun actionViewIdCardsDsnpToEnlargeViewIdCard(
            planType: String,
            planName: String,
            memberName: String
        ): NavDirections =
            ActionViewIdCardsDsnpToEnlargeViewIdCard(planType, planName, memberName)

        fun actionViewIdCardsDsnpToOrderNewIdCardDsnp(
            planType: String,
            planName: String,
            memberName: String
        ): NavDirections =
            ActionViewIdCardsDsnpToOrderNewIdCardDsnp(planType, planName, memberName)

        fun actionViewIdCardToProofOfCoverageIdCardDsnp(
            planType: String,
            planName: String
        ): NavDirections = ActionViewIdCardToProofOfCoverageIdCardDsnp(planType, planName)

    }
}
