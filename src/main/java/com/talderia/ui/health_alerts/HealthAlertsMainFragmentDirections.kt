/*
 * Builds the navigation directions that leave the health alert main screen. A private data class
 * carries four arguments for the health alert list destination and packs them into a Bundle
 * whenever its arguments are read. The companion object's factory methods return either that class
 * or argument-less directions for the notification and profile settings actions.
 */
package com.talderia.ui.health_alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.HealthAlertResponse
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers reach the directions only through the
 * companion object.
 */
class HealthAlertsMainFragmentDirections private constructor() {
  data class ActionNavigationHealthAlertToHealthAlertListFragment(
    public val nameAge: String,
    public val memberList: HealthAlertResponse.Member,
    public val allowedAccess: Int,
    public val memberListSize: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_health_alert_to_healthAlertListFragment

    /**
     * The getter builds a new Bundle on every read, so any change made to a returned Bundle is not
     * kept.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nameAge", this.nameAge)
        // Parcelable is checked before Serializable, so a Member type that implements both is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HealthAlertResponse.Member::class.java)) {
          result.putParcelable("memberList", this.memberList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthAlertResponse.Member::class.java)) {
          result.putSerializable("memberList", this.memberList as Serializable)
        } else {
          // A Member type that is neither Parcelable nor Serializable fails only when arguments is
          // read, not when the directions are created.
          throw UnsupportedOperationException(HealthAlertResponse.Member::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("allowedAccess", this.allowedAccess)
        result.putInt("memberListSize", this.memberListSize)
        return result
      }
  }

  public companion object {
    public fun actionNavigationHealthAlertToHealthAlertListFragment(
      nameAge: String,
      memberList: HealthAlertResponse.Member,
      allowedAccess: Int,
      memberListSize: Int
    ): NavDirections =
        ActionNavigationHealthAlertToHealthAlertListFragment(nameAge, memberList, allowedAccess,
            memberListSize)

    /**
     * These directions carry only the action id, and their arguments Bundle is empty.
     */
    public fun actionNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification)

    public fun actionProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_settings)
  }
}
