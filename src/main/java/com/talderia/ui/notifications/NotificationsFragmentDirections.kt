/*
 * Supplies navigation directions for the notifications screen, each pairing a destination action
 * id with an argument Bundle. The companion factories are the entry point: two wrap a single
 * string argument in a data class, and the rest return action-only directions with no arguments.
 */
package com.talderia.ui.notifications

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means only the companion's factories are used.
 */
class NotificationsFragmentDirections private constructor() {
  data class ActionHomeToMemberIdCards(
    val coverageDetail: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_member_id_cards

    /**
     * A new Bundle is built on every read, and the default "" means the key is always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("coverage_detail", this.coverageDetail)
        return result
      }
  }

  data class ActionPcp(
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_pcp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    /**
     * Action-only directions carry an empty argument Bundle.
     */
    fun actionHomeFindCareBraven(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care_braven)

    fun actionNotificationFindCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification_find_care)

    fun actionNotificationFindCareContainer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification_find_care_container)

    fun actionHomeToMemberIdCards(coverageDetail: String = ""): NavDirections =
        ActionHomeToMemberIdCards(coverageDetail)

    fun actionPcp(title: String = ""): NavDirections = ActionPcp(title)
  }
}
