/*
 * Describes one navigation action: ActionToOrderViewIdCard pairs the action id
 * R.id.action_to_order_view_id_card with a Bundle of four arguments. The companion function builds
 * it and returns it as NavDirections. The private constructor means the outer class is only
 * reached through its companion.
 */
package com.talderia.ui.id_card.hnjh

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class HNJHOrderNewIDCardFragmentDirections private constructor() {
  data class ActionToOrderViewIdCard(
    val planType: String,
    val planName: String,
    val memberName: String,
    val isError: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_order_view_id_card

    /**
     * Builds a new Bundle on each read, under the keys planType, planName, memberName and isError,
     * which are the keys HNJHViewIDCardFragmentArgs.fromBundle looks up.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        result.putBoolean("isError", this.isError)
        return result
      }
  }

  companion object {
    /**
     * Takes all four values with no defaults, so isError is always written into the arguments.
     */
    fun actionToOrderViewIdCard(
      planType: String,
      planName: String,
      memberName: String,
      isError: Boolean
    ): NavDirections = ActionToOrderViewIdCard(planType, planName, memberName, isError)
  }
}
