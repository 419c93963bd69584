/*
 * Builds the navigation requests that leave the member ID card screen, one for each destination
 * action. Callers use the companion factory functions. Each returns a NavDirections whose actionId
 * picks the graph action and whose arguments Bundle carries the values under keys that match the
 * property names. Four data classes carry plan type, member name and an error flag, and the Dsnp
 * and Hnjh ones also carry a plan name. The coverage filter action carries no arguments, and the
 * outer class's private constructor keeps it from being instantiated.
 */
package com.talderia.ui.id_card

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class MemberIDCardsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same plan type, member name and flag are equal and
   * share a hash code.
   */
  data class ActionMemberIdCardToViewIdCards(
    public val planType: String,
    public val memberName: String,
    public val isError: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_member_id_card_to_view_id_cards

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        // A new Bundle is built on every read of arguments, so changing the returned Bundle
        // affects neither this object nor later reads.
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("memberName", this.memberName)
        // isError is always written, even when it is left at its default of false, so the
        // receiving side always finds the key.
        result.putBoolean("isError", this.isError)
        return result
      }
  }

  /**
   * Carries the same arguments and keys as ActionMemberIdCardToViewIdCards; only actionId differs.
   */
  data class ActionMemberIdCardToViewIdCardsBraven(
    public val planType: String,
    public val memberName: String,
    public val isError: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_member_id_card_to_view_id_cards_braven

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("memberName", this.memberName)
        result.putBoolean("isError", this.isError)
        return result
      }
  }

  data class ActionMemberIdCardToViewIdCardsDsnp(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
    public val isError: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_member_id_card_to_view_id_cards_dsnp

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        // planName sits between planType and memberName in both the constructor and the factory,
        // so positional callers must keep that order.
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        result.putBoolean("isError", this.isError)
        return result
      }
  }

  data class ActionMemberIdCardToViewIdCardsHnjh(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
    public val isError: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_member_id_card_to_view_id_cards_hnjh

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        result.putBoolean("isError", this.isError)
        return result
      }
  }

  public companion object {
    /**
     * Only this action is built as ActionOnlyNavDirections, so its arguments Bundle is empty.
     */
    @CheckResult
    public fun actionMemberIdCardToCoverageFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_member_id_card_to_coverage_filter)

    @CheckResult
    public fun actionMemberIdCardToViewIdCards(
      planType: String,
      memberName: String,
      isError: Boolean = false,
    ): NavDirections = ActionMemberIdCardToViewIdCards(planType, memberName, isError)

    @CheckResult
    public fun actionMemberIdCardToViewIdCardsBraven(
      planType: String,
      memberName: String,
      isError: Boolean = false,
    ): NavDirections = ActionMemberIdCardToViewIdCardsBraven(planType, memberName, isError)

    @CheckResult
    public fun actionMemberIdCardToViewIdCardsDsnp(
      planType: String,
      planName: String,
      memberName: String,
      isError: Boolean = false,
    ): NavDirections = ActionMemberIdCardToViewIdCardsDsnp(planType, planName, memberName, isError)

    @CheckResult
    public fun actionMemberIdCardToViewIdCardsHnjh(
      planType: String,
      planName: String,
      memberName: String,
      isError: Boolean = false,
    ): NavDirections = ActionMemberIdCardToViewIdCardsHnjh(planType, planName, memberName, isError)
  }
}
