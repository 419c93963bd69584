package com.talderia.ui.auth_refer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class AuthReferDetailsFragmentDirections private constructor() {
  /**
   * Navigation to the call us action.
   */
  data class CallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph, or navigating with it fails.
     */
    override val actionId: Int = R.id.callUs

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This key must match the argument name the destination declares. It is always
            // present, false by default.
            result.putBoolean("isHealthAlert", this.isHealthAlert)
            return result
        }
  }

  companion object {
    /**
     * @return this method is using to call auth refer
     */
    fun callUs(isHealthAlert: Boolean = false): NavDirections = 
        CallUs(isHealthAlert)

    /**
     * @return this method is using to chat with auth refer
     */
    fun chatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.chatWithUs)

    /**
     * @return this method is using to email auth refer
     */
    fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)
  }
}
