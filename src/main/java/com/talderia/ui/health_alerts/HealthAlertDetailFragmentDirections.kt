/*
 * Supplies the navigation actions available from the health alert detail screen. The class cannot
 * be instantiated, so callers use the companion functions, and only the call-us action carries an
 * argument.
 */
package com.talderia.ui.health_alerts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class HealthAlertDetailFragmentDirections private constructor() {
  data class ActionhealthAlertDetailToCallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionhealthAlertDetail_to_call_us

    /**
     * Builds a fresh Bundle on every read, holding isHealthAlert, which defaults to false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  companion object {
    fun actionHealthAlertDetailToHealthAlert(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthAlertDetail_to_health_alert)

    fun actionhealthAlertDetailToCallUs(isHealthAlert: Boolean = false): NavDirections =
        ActionhealthAlertDetailToCallUs(isHealthAlert)

    fun statusDetailsToInformationReview(): NavDirections =
        ActionOnlyNavDirections(R.id.status_details_to_information_review)
  }
}
