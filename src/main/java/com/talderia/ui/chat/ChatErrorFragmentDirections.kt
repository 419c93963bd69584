/*
 * Builds the navigation action from the chat error screen to the home page, carrying a
 * notification id that defaults to -1.
 */
package com.talderia.ui.chat

import android.os.Bundle
import androidx.navigation.NavDirections

class ChatErrorFragmentDirections private constructor() {
    data class ActionToHomePage(
        val notificationId: Int = -1
    ) : NavDirections {
        override val actionId: Int = com.talderia.R.id.action_to_home_page
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination reads the id under this exact key.
                result.putInt("notificationId", this.notificationId)
                return result
            }
    }

    companion object {
        fun actionToHomePage(notificationId: Int = -1): NavDirections = ActionToHomePage(notificationId)
    }
}
