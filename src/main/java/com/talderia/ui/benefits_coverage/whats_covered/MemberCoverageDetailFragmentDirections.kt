/*
 * Builds the NavDirections for the four actions that leave the member coverage detail screen. The
 * private constructor means callers use the companion factories. Only callUs carries an argument,
 * a boolean put into a Bundle. The others use ActionOnlyNavDirections, which carries no arguments.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class MemberCoverageDetailFragmentDirections private constructor() {
  data class CallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.callUs

    /**
     * The getter builds a new Bundle on every read, so each caller gets its own copy holding
     * isHealthAlert.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  companion object {
    /**
     * The default of false matches CallUs, so callUs() equals CallUs().
     */
    public fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)

    public fun callUsBraven(): NavDirections =
        ActionOnlyNavDirections(R.id.callUsBraven)

    public fun chatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.chatWithUs)

    public fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)
  }
}
