/*
 * Builds the navigation actions that lead away from the health alert list screen: one to the alert
 * detail screen, which carries five arguments, and two that carry none. Callers use the companion
 * factories, which return them as NavDirections. For the detail action, a data class packs its
 * fields into a Bundle whose keys the detail screen must read back under the same names.
 */
package com.talderia.ui.health_alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.HealthAlertResponse.Member.Advisory
import com.talderia.model.advisory.HealthAdvisory
import java.io.Serializable

class HealthAlertListFragmentDirections private constructor() {
  data class ActionNavigationHealthAlertToHealthAlertDetailFragment(
    public val memberId: String,
    public val advisoryList: Advisory,
    public val advisoryHealthList: HealthAdvisory,
    public val title: String,
    public val allowedAccess: Int
  ) : NavDirections {
    /**
     * The action id comes from the navigation resource. It must match an action declared for the
     * current destination, or navigating with it fails at run time.
     */
    public override val actionId: Int = R.id.action_navigation_health_alert_to_healthAlertDetailFragment

    /**
     * The getter builds a new Bundle on every read, so callers receive a separate copy each time.
     * If Advisory or HealthAdvisory implements neither interface, the exception is thrown when
     * arguments is read, not when the object is built.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("memberId", this.memberId)
        if (Parcelable::class.java.isAssignableFrom(Advisory::class.java)) {
          result.putParcelable("advisoryList", this.advisoryList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Advisory::class.java)) {
          result.putSerializable("advisoryList", this.advisoryList as Serializable)
        } else {
          throw UnsupportedOperationException(Advisory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // HealthAdvisory follows the same order, with Parcelable taking precedence over
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
          result.putParcelable("advisoryHealthList", this.advisoryHealthList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthAdvisory::class.java)) {
          result.putSerializable("advisoryHealthList", this.advisoryHealthList as Serializable)
        } else {
          throw UnsupportedOperationException(HealthAdvisory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        result.putInt("allowedAccess", this.allowedAccess)
        return result
      }
  }

  public companion object {
    public fun actionNavigationHealthAlertToHealthAlertDetailFragment(
      memberId: String,
      advisoryList: Advisory,
      advisoryHealthList: HealthAdvisory,
      title: String,
      allowedAccess: Int
    ): NavDirections =
        ActionNavigationHealthAlertToHealthAlertDetailFragment(memberId, advisoryList,
        advisoryHealthList, title, allowedAccess)

    /**
     * ActionOnlyNavDirections holds only the action id, and its arguments are an empty Bundle.
     */
    public fun actionNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification)

    public fun actionProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_settings)
  }
}
