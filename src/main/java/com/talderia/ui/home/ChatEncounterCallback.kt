/*
 * Reacts to the chat SDK's encounter lookup: a found encounter is shown with
 * ChatIconRequestCallback handling the request that follows, and any error sends the user to the
 * chat-with-us screen instead.
 */
package com.talderia.ui.home

import androidx.navigation.findNavController
import com.talderia.R
import com.pelsarix.sdk.Encounter
import com.pelsarix.sdk.EncounterCallback
import com.pelsarix.sdk.PagerException
import com.pelsarix.sdk.PagerSession

/**
 * Shows the chat encounter, falling back to the chat-with-us screen on error.
 */
class ChatEncounterCallback(
    private val pagerSession: PagerSession,
    private val activity: HorizonBlueActivity
) : EncounterCallback {
    override fun onSuccess(encounter: Encounter) {
        pagerSession.showEncounter(
            activity,
            encounter,
            ChatIconRequestCallback(activity)
        )
    }

    /**
     * The exception may be null and is not inspected; every error takes the same fallback route.
     */
    override fun onError(e: PagerException?) {
        activity.findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(R.id.navigation_chat_with_us, null, null)
    }
}
