/*
 * Navigation directions from the make-payment screen: one action to the web view that takes no
 * arguments, and a call-us destination that carries one boolean.
 */
package com.talderia.paymentandbillings.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class MPMMakePaymentFragmentDirections private constructor() {
    data class CallUs(
        val isHealthAlert: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.callUs

        /**
         * A new bundle is built on every access, so callers never share or mutate one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isHealthAlert", this.isHealthAlert)
                return result
            }
    }

    companion object {
        fun actionShowWebviewFromHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_webview_from_home)

        fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)
    }
}
