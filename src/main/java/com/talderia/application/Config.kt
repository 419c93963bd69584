package com.talderia.application

import com.amazonaws.regions.Regions
import com.talderia.R
import com.talderia.utils.Constants

/**
 * Settings of the live chat (Amazon Connect). The contact-centre instance and flow are named as
 * the stand-in contact centre knows them; all chat calls go to the app's one backend host.
 */
object Config {
    val region: Regions = Constants.DEFAULT_REGION
    val connectInstanceId: String = "standin-connect-instance"
    val contactFlowId: String = "standin-chat-flow"

    // The base URL of the chat services (start chat, participant service, metrics).
    val startChatEndpoint: String
        get() = MPMApplication.appContext.getString(R.string.mpm_backend_host).let {
            if (it.endsWith("/")) it else "$it/"
        }

    // The participant roles Amazon Connect puts on transcript items.
    val agentName: String = "AGENT"
    val customerName: String = "CUSTOMER"
}
