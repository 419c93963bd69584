/*
 * Builds the navigation requests that leave the ID card screen. Each nested data class pairs a
 * fixed action id with the string or boolean arguments it packs into a Bundle, and the companion
 * factories return these objects typed as NavDirections. Destinations that need no arguments get
 * an ActionOnlyNavDirections instead. A destination reads each argument back by the same string
 * key used here.
 */
package com.talderia.ui.id_card

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor allows no instances, so callers reach everything through the companion
 * object.
 */
class ViewIDCardFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal field values compare equal and share a hash code.
   */
  public data class ActionViewIdCardsToOrderNewIdCard(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
    public val memberId: String,
    public val coverageId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_view_id_cards_to_order_new_id_card

    /**
     * Each read builds a new Bundle, so changes a caller makes to one returned Bundle do not show
     * up in later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The keys are plain literals, so renaming one here also needs the same change wherever
        // the destination reads it.
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        result.putString("memberId", this.memberId)
        result.putString("coverageId", this.coverageId)
        return result
      }
  }

  /**
   * This request carries the first three fields of the order request but not memberId or
   * coverageId.
   */
  public data class ActionViewIdCardsToEnlargeViewIdCard(
    public val planType: String,
    public val planName: String,
    public val memberName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_view_id_cards_to_enlarge_view_id_card

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("planName", this.planName)
        result.putString("memberName", this.memberName)
        return result
      }
  }

  public data class ActionViewIdCardToProofOfCoverageIdCard(
    public val planType: String,
    public val memberName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_view_id_card_to_proof_of_coverage_id_card

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("planType", this.planType)
        result.putString("memberName", this.memberName)
        return result
      }
  }

  /**
   * With the default, isHealthAlert is false.
   */
  public data class CallUs(
    public val isHealthAlert: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.callUs

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The flag is always written, even when false, so the destination finds the key present in
        // every case.
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  public companion object {
    /**
     * chatWithUs, emailUs and faq carry only an action id and send no arguments.
     */
    public fun chatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.chatWithUs)

    public fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)

    public fun faq(): NavDirections = ActionOnlyNavDirections(R.id.faq)

    public fun actionViewIdCardsToOrderNewIdCard(
      planType: String,
      planName: String,
      memberName: String,
      memberId: String,
      coverageId: String,
    ): NavDirections = ActionViewIdCardsToOrderNewIdCard(planType, planName, memberName, memberId,
        coverageId)

    public fun actionViewIdCardsToEnlargeViewIdCard(
      planType: String,
      planName: String,
      memberName: String,
    ): NavDirections = ActionViewIdCardsToEnlargeViewIdCard(planType, planName, memberName)

    public fun actionViewIdCardToProofOfCoverageIdCard(planType: String,
        memberName: String): NavDirections = ActionViewIdCardToProofOfCoverageIdCard(planType,
        memberName)

    /**
     * The default of false here matches the default in CallUs, so calling with no argument gives
     * the same request as CallUs().
     */
    public fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)
  }
}
