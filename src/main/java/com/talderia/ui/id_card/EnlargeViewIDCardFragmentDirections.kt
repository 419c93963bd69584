/*
 * Builds the navigation actions that lead from the enlarged ID card screen to three
 * order-new-ID-card destinations. Each nested data class pairs a fixed action id from R.id with an
 * arguments getter that packs its fields into a Bundle, and the companion factories return these
 * as NavDirections to hand to navigation. The Dsnp and Hnjh actions send the same three keys that
 * EnlargeViewIDCardFragmentArgs uses, while the first action also sends memberId and coverageId.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor prevents instances, so callers use only the nested classes and the
 * companion factories.
 */
public class EnlargeViewIDCardFragmentDirections private constructor() {
  public data class ActionEnlargeViewIdCardToOrderNewIdCard(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
    public val memberId: String,
    public val coverageId: String,
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation resources, which decides where this
     * direction leads.
     */
    public override val actionId: Int = R.id.action_enlarge_view_id_card_to_order_new_id_card

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        result.putString("memberId", this.memberId)
        result.putString("coverageId", this.coverageId)
        return result
      }
  }

  public data class ActionEnlargeViewIdCardToOrderNewIdCardDsnp(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
  ) : NavDirections {
    /**
     * The action id alone tells this direction apart from the Hnjh one, since both carry the same
     * three arguments.
     */
    public override val actionId: Int = R.id.action_enlarge_view_id_card_to_order_new_id_card_dsnp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        return result
      }
  }

  public data class ActionEnlargeViewIdCardToOrderNewIdCardHnjh(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_enlarge_view_id_card_to_order_new_id_card_hnjh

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
     * The declared return type is NavDirections, so callers depend only on actionId and arguments,
     * not on the concrete class.
     */
    public fun actionEnlargeViewIdCardToOrderNewIdCard(
      planType: String,
      planName: String,
      memberName: String,
      memberId: String,
      coverageId: String,
    ): NavDirections = ActionEnlargeViewIdCardToOrderNewIdCard(planType, planName, memberName,
        memberId, coverageId)

    public fun actionEnlargeViewIdCardToOrderNewIdCardDsnp(
      planType: String,
      planName: String,
      memberName: String,
    ): NavDirections = ActionEnlargeViewIdCardToOrderNewIdCardDsnp(planType, planName, memberName)

    public fun actionEnlargeViewIdCardToOrderNewIdCardHnjh(
      planType: String,
      planName: String,
      memberName: String,
    ): NavDirections = ActionEnlargeViewIdCardToOrderNewIdCardHnjh(planType, planName, memberName)
  }
}
