/*
 * Offers argument-free navigation actions from this FAQ screen. Each factory wraps one action id
 * in ActionOnlyNavDirections, and the private constructor blocks instances.
 */
package com.talderia.ui.faq.hnjh

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class FaqHNJHFragmentDirections private constructor() {
    companion object {
        fun actionNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_notification)
        fun actionProfileSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_settings)
    }
}
