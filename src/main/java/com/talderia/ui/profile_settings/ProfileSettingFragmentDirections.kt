/*
 * Builds the NavDirections used to leave the profile settings screen. Actions that carry no data
 * are wrapped in ActionOnlyNavDirections. The three actions that carry a string are data classes
 * whose arguments getter packs that string into a Bundle. The private constructor leaves the
 * companion factories as the only entry point, and each factory returns the plain NavDirections
 * type.
 */
package com.talderia.ui.profile_settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ProfileSettingFragmentDirections private constructor() {
    /**
     * The title defaults to an empty string, so actionPcp() with no argument still puts a "title"
     * key holding "" rather than leaving the key out.
     */
    data class ActionPcp(val title: String = "") : NavDirections {
        override val actionId: Int = R.id.action_pcp

        /**
         * The getter builds a new Bundle on every read, so edits to one returned Bundle never show
         * up in the next one.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", this@ActionPcp.title)
            }
    }

    /**
     * There is no default here, so every caller must pass an address, and that value is stored
     * under the "currentAddress" key.
     */
    data class ActionChangeAddress(val currentAddress: String) : NavDirections {
        override val actionId: Int = R.id.action_change_address

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("currentAddress", this@ActionChangeAddress.currentAddress)
            }
    }

    /**
     * This class uses the same "currentAddress" key as ActionChangeAddress, and only the action id
     * tells the two apart.
     */
    data class ActionDsnpChangeAddress(val currentAddress: String) : NavDirections {
        override val actionId: Int = R.id.action_dsnp_change_address

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("currentAddress", this@ActionDsnpChangeAddress.currentAddress)
            }
    }

    companion object {
        fun actionProfileNotificationPreferences(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_notification_preferences)

        fun actionProfilePaperlessSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_paperless_setting)

        fun openAbout(): NavDirections = ActionOnlyNavDirections(R.id.open_about)

        fun actionToHomePage(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_page)

        /**
         * The default is repeated here, so both actionPcp() and ActionPcp() give the same empty
         * title.
         */
        fun actionPcp(title: String = ""): NavDirections = ActionPcp(title)

        fun actionLanguageSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_language_setting)

        fun actionChangeAddress(currentAddress: String): NavDirections = ActionChangeAddress(currentAddress)

        fun actionDsnpChangeAddress(currentAddress: String): NavDirections = ActionDsnpChangeAddress(currentAddress)

        fun actionMailingAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_mailing_address)

        fun sendFeedback(): NavDirections = ActionOnlyNavDirections(R.id.send_feedback)

        fun actionPersonalRepresentative(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_representative)
    }
}
