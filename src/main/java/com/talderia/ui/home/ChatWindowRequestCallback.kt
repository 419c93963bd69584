package com.talderia.ui.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.pelsarix.sdk.PagerException
import com.pelsarix.sdk.RequestCallback

/**
 * Opens the chat window once the messaging SDK has the encounter ready.
 */
class ChatWindowRequestCallback(
    private val activity: HorizonBlueActivity
) : RequestCallback {
    override fun onFailed(pagerException: PagerException) {
        // The failure is only read; nothing is reported
        activity.logTag
        pagerException.message
    }

    /**
     * Clears the unread chat count and launches the chat intent after a short delay.
     * @param intent
     * Intent to launch the messaging experience through the activity's result launcher
     */
    override fun onReady(intent: Intent) {
        // The badge is cleared at once, before the delay, even though the chat opens later.
        activity.binding.fabChatCount.visibility = View.GONE
        activity.binding.fabChatCount.text = ""
        val mainHandler = Handler(Looper.getMainLooper())
        // The launch runs on the main thread after 4000 ms, and the activity stays referenced
        // until then.
        mainHandler.postDelayed({ startChatIntent(activity, intent) }, 4000)
    }

    companion object {
        private fun startChatIntent(
            activity: HorizonBlueActivity,
            intent: Intent
        ) {
            activity.resultLauncher.launch(intent)
        }
    }
}
