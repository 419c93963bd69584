package com.talderia.ui.chat

import android.content.Context
import android.content.Intent
import com.pelsarix.sdk.AuthenticationCallback
import com.pelsarix.sdk.AuthenticationConfig
import com.pelsarix.sdk.EncounterConfig
import com.pelsarix.sdk.EncounterReason
import com.pelsarix.sdk.EncounterReasonsCallback
import com.pelsarix.sdk.Language
import com.pelsarix.sdk.Pager
import com.pelsarix.sdk.PagerConfig
import com.pelsarix.sdk.PagerException
import com.pelsarix.sdk.PagerSession
import com.pelsarix.sdk.RequestCallback
import com.talderia.application.MPMApplication
import com.talderia.constant.MPMKeyStoreConstants

/**
 * The live-chat (Pager) state the app keeps between screens: the chat session opened from the chat
 * screens, its id and the chosen category and sub-category (read back by the chat feedback), and
 * the Pager calls those screens make.
 */
object ChatSDKHelper {
    /** The session opened by the chat screens; used when Pager reports no current session. */
    var session: PagerSession? = null
    var chatSessionID: String = ""
    var mCategory: String = ""
    var mSubCategory: String = ""

    /** The valid session to chat in: Pager's current one, else the one opened here. */
    fun currentSession(): PagerSession? =
        (Pager.getCurrentSession() ?: session)?.takeIf { it.isValid }

    /**
     * Signs in to Pager with the member's chat (armor) session token. Pager is set up first when
     * the home screen has not set it up (only the commercial flavor does that at start).
     */
    fun authenticate(
        armorToken: String,
        onSuccess: (PagerSession) -> Unit,
        onError: (PagerException?) -> Unit
    ) {
        if (!Pager.isInitialized()) {
            Pager.setupWith(
                PagerConfig.Builder(MPMApplication.appContext, MPMKeyStoreConstants.pagerKey, Language.EN_US)
                    .enableSecureBackground(false).build()
            )
        }
        Pager.authenticate(
            AuthenticationConfig.createWithAuthToken(armorToken, null),
            object : AuthenticationCallback {
                override fun onSuccess(pagerSession: PagerSession) {
                    session = pagerSession
                    chatSessionID = pagerSession.user()?.id().orEmpty()
                    onSuccess(pagerSession)
                }

                override fun onFailed(error: PagerException?) {
                    onError(error)
                }
            })
    }

    /**
     * The chat reasons (sub-categories) whose code starts with [codePrefix] ("BH_" for behavioral
     * health, "Clinical_" for medical).
     */
    fun encounterReasons(
        session: PagerSession,
        codePrefix: String,
        onSuccess: (List<EncounterReason>) -> Unit,
        onError: (PagerException?) -> Unit
    ) {
        session.encounterReasons(object : EncounterReasonsCallback {
            override fun onSuccess(reasons: List<EncounterReason>) {
                onSuccess(reasons.filter { it.code.startsWith(codePrefix, ignoreCase = true) })
            }

            override fun onError(error: PagerException) {
                onError(error)
            }
        })
    }

    /**
     * Opens a chat for [reasonCode] with the member's note; [onReady] receives the chat screen's
     * intent.
     */
    fun startChat(
        context: Context,
        session: PagerSession,
        reasonCode: String,
        notes: String,
        onReady: (Intent) -> Unit,
        onError: (PagerException?) -> Unit
    ) {
        val config = EncounterConfig.Builder(reasonCode)
            .setNotes(notes)
            .setMetadata(mapOf("category" to mCategory, "subCategory" to mSubCategory))
            .build()
        @Suppress("DEPRECATION")
        session.showEncounter(context, config, object : RequestCallback {
            override fun onReady(callViewIntent: Intent) {
                onReady(callViewIntent)
            }

            override fun onFailed(exception: PagerException) {
                onError(exception)
            }
        })
    }
}
