/*
 * Defines the single navigation action leading away from the order-new-ID-card screen. The
 * companion factory wraps four values in ActionToOrderViewIdCardDsnp. That class exposes the
 * action's resource id and packs the same values into a new Bundle each time arguments is read.
 * The private constructor means callers go through the companion factory.
 */
package com.talderia.ui.id_card.dsnp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

public class DSNPOrderNewIDCardFragmentDirections private constructor() {
    public data class ActionToOrderViewIdCardDsnp(
            public val planType: String,
            public val planName: String,
            public val memberName: String,
            public val isError: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_order_view_id_card_dsnp

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planType", this.planType)
                result.putString("planName", this.planName)
                result.putString("memberName", this.memberName)
                // isError is stored as a boolean, unlike the three strings, so the receiving
                // destination has to read this key as a boolean.
                result.putBoolean("isError", this.isError)
                return result
            }
    }

    public companion object {
        public fun actionToOrderViewIdCardDsnp(
                planType: String,
                planName: String,
                memberName: String,
                isError: Boolean
        ): NavDirections = ActionToOrderViewIdCardDsnp(planType, planName, memberName, isError)
    }
}
