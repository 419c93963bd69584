/*
 * Receives the chat SDK's request outcome: on failure it routes to the chat-with-us screen, and
 * when an intent is ready it clears the unread-count badge and launches the intent through the
 * activity's result launcher.
 */
package com.talderia.ui.home

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import com.talderia.R
import com.pelsarix.sdk.PagerException
import com.pelsarix.sdk.RequestCallback

class ChatIconRequestCallback(
    private val activity: HorizonBlueActivity
) : RequestCallback {
    override fun onFailed(pagerException: PagerException) {
        activity.findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(R.id.navigation_chat_with_us, null, null)
    }

    override fun onReady(intent: Intent) {
        activity.binding.fabChatCount.visibility = View.GONE
        // Both the visibility and the text are cleared so the badge holds no stale count when it
        // is next shown.
        activity.binding.fabChatCount.text = ""
        activity.resultLauncher.launch(intent)
    }
}
