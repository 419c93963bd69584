/*
 * Builds the navigation request for the to-home-page action, carrying a notificationId that
 * defaults to -1.
 */
package com.talderia.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class FeedBackErrorFragmentDirections private constructor() {
  public data class ActionToHomePage(
    val notificationId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_home_page

    /**
     * A fresh Bundle is built on each read, so ActionToHomePage(7).arguments gives notificationId
     * = 7.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("notificationId", this.notificationId)
        return result
      }
  }

  public companion object {
    public fun actionToHomePage(notificationId: Int = -1): NavDirections =
        ActionToHomePage(notificationId)
  }
}
