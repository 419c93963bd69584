/*
 * Builds navigation requests from the ID-card view screen to two destinations, each carrying the
 * same three string arguments. Callers get a NavDirections from the companion factory functions
 * and hand it to the navigation component, which reads actionId to choose the action and arguments
 * to get the Bundle. The receiving screen reads the values back by the same string keys, so
 * renaming a key here breaks that lookup.
 */
package com.talderia.ui.id_card.hnjh

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means this class is never instantiated; only its nested types and
 * companion are used.
 */
class HNJHViewIDCardFragmentDirections private constructor() {
  public data class ActionViewIdCardsHnjhToOrderNewIdCardHnjh(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_view_id_cards_hnjh_to_order_new_id_card_hnjh

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read, so each navigation gets its own copy.
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        return result
      }
  }

  /**
   * Carries the same three arguments as the order action, but its actionId leads to the enlarged
   * card view.
   */
  public data class ActionViewIdCardsHnjhToEnlargeViewIdCard(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_view_id_cards_hnjh_to_enlarge_view_id_card

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, so callers only see actionId and arguments.
     */
    public fun actionViewIdCardsHnjhToOrderNewIdCardHnjh(
      planType: String,
      planName: String,
      memberName: String,
    ): NavDirections = ActionViewIdCardsHnjhToOrderNewIdCardHnjh(planType, planName, memberName)

    public fun actionViewIdCardsHnjhToEnlargeViewIdCard(
      planType: String,
      planName: String,
      memberName: String,
    ): NavDirections = ActionViewIdCardsHnjhToEnlargeViewIdCard(planType, planName, memberName)
  }
}
