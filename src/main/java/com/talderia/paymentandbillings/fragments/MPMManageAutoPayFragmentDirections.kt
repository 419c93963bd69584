/*
 * Gives the manage-AutoPay screen a navigation action to the webview destination; the private
 * constructor leaves only the companion factory usable.
 */
package com.talderia.paymentandbillings.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class MPMManageAutoPayFragmentDirections private constructor() {

    companion object {
        fun actionShowWebviewFromHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_show_webview_from_home)
        }
    }
}
