/*
 * Builds navigation directions for the call, email, chat and FAQ actions leaving this screen. Only
 * callUs carries an argument, a health-alert flag; the others wrap bare action ids.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * The private constructor means directions come only from the companion factories.
 */
class TelemedicineErrorFragmentDirections private constructor() {
  /**
   * Carries the health-alert flag for the callUs action, false unless a caller sets it.
   */
  data class CallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.callUs

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so callers never share one instance.
        val result = Bundle()
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  companion object {
    fun callUsBraven(): NavDirections = ActionOnlyNavDirections(R.id.callUsBraven)

    fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)

    fun callUsHnjh(): NavDirections = ActionOnlyNavDirections(R.id.callUsHnjh)

    fun emailComposeHnjh(): NavDirections = ActionOnlyNavDirections(R.id.emailComposeHnjh)

    fun chatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.chatWithUs)

    fun faq(): NavDirections = ActionOnlyNavDirections(R.id.faq)

    /**
     * For example, callUs(true) yields arguments with "isHealthAlert" set to true, and callUs()
     * yields false.
     */
    fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)
  }
}
