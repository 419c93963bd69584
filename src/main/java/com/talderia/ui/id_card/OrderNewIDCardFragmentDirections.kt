/*
 * Builds the navigation requests that leave the order-new-ID-card screen for one of two graph
 * actions, each carrying the same three values. Callers use the companion factories, which return
 * a NavDirections. The navigation controller reads its actionId to pick the action and its
 * arguments to fill the destination. The keys written here are the same ones
 * ViewIDCardFragmentArgs.fromBundle reads.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means this class cannot be instantiated from outside; it only groups the
 * action types and their factories.
 */
class OrderNewIDCardFragmentDirections private constructor() {
    data class ActionToOrderViewIdCard(
        public val planType: String,
        public val memberName: String,
        public val isError: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_order_view_id_card

        /**
         * A fresh Bundle is built on every read, so changing a returned Bundle does not alter this
         * action.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("memberName", this.memberName)
                result.putBoolean("isError", this.isError)
                return result
            }
    }

    data class ActionToOrderViewIdCardBraven(
        public val planType: String,
        public val memberName: String,
        public val isError: Boolean
    ) : NavDirections {
        /**
         * Uses the same arguments and keys as ActionToOrderViewIdCard; only the graph action id
         * differs.
         */
        public override val actionId: Int = R.id.action_to_order_view_id_card_braven

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("memberName", this.memberName)
                result.putBoolean("isError", this.isError)
                return result
            }
    }

    companion object {
        public fun actionToOrderViewIdCard(
            planType: String,
            memberName: String,
            isError: Boolean
        ): NavDirections = ActionToOrderViewIdCard(planType, memberName, isError)

        public fun actionToOrderViewIdCardBraven(
            planType: String,
            memberName: String,
            isError: Boolean
        ): NavDirections = ActionToOrderViewIdCardBraven(planType, memberName, isError)
    }
}
