package com.talderia.ui.awschat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

/**
 * Navigation directions for [AWSChatFragment].
 *
 * This class provides type-safe access to navigation actions defined in the navigation graph.
 */
class AWSChatFragmentDirections private constructor() {

    /**
     * The action id must be reachable from the current destination in the graph, otherwise
     * navigate throws.
     */
    companion object {

        /**
         * Returns an action to navigate from the AWSChatFragment to the "chat close" screen.
         *
         * @return A [NavDirections] object representing the navigation action.
         */
        fun actionToAwsChatClose(): NavDirections = ActionOnlyNavDirections(R.id.action_to_aws_chat_close)
    }
}
