/*
 * Implements PagerClient by launching each request as a coroutine and handing the outcome to the
 * caller's callback. Every request goes through run, which awaits a suspending CoroutinePagerApi
 * method, maps the response to an SDK type and then calls exactly one of the success or error
 * callbacks, or neither if the request is cancelled.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Every Capability value is declared in each triage this client creates.
 */
private val capabilities = listOf(*Capability.values())

/**
 * [PagerClient] over the coroutine API: each call runs in this client's scope and answers its
 * callback on the main thread; [cancelOperations] cancels whatever is still running.
 */
internal class CoroutinePagerClient(
    private val coroutinePagerApi: CoroutinePagerApi,
    private val mixpanel: Mixpanel?,
) : PagerClient {

    // With SupervisorJob, one failed request does not cancel the other requests running in this
    // scope.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun <T> run(
        onError: (PagerException) -> Unit,
        onSuccess: (T) -> Unit,
        block: suspend () -> T,
    ) {
        scope.launch {
            val result = try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled request reaches neither callback.
                throw e
            } catch (e: Exception) {
                // Any other exception becomes a PagerException through toPagerException, and the
                // return skips onSuccess.
                onError(e.toPagerException())
                return@launch
            }
            // Called outside the try, so an exception thrown by the success callback does not turn
            // into an onError call.
            onSuccess(result)
        }
    }

    override fun createEncounter(
        pagerSession: PagerSession,
        encounterConfig: EncounterConfig,
        addressResponse: AddressResponse?,
        encounterCallback: EncounterCallback,
    ) = run(encounterCallback::onError, encounterCallback::onSuccess) {
        val body = TriageConfigBody.create(addressResponse, encounterConfig, capabilities)
        val response = coroutinePagerApi.createTriage(body)
        Encounter.create(response.triage().id(), response)
    }

    override fun currentEncounter(encounterCallback: EncounterCallback) =
        run(encounterCallback::onError, encounterCallback::onSuccess) {
            val response = coroutinePagerApi.currentTriage()
            Encounter.create(response.triage().id(), response)
        }

    override fun encounterById(encounterId: String, encounterCallback: EncounterCallback) =
        run(encounterCallback::onError, encounterCallback::onSuccess) {
            // Builds the encounter from the id passed in rather than reading it from the response,
            // unlike the two calls above.
            Encounter.create(encounterId, coroutinePagerApi.triageById(encounterId))
        }

    override fun encounterReasons(encounterReasonsCallback: EncounterReasonsCallback) =
        run(encounterReasonsCallback::onError, encounterReasonsCallback::onSuccess) {
            coroutinePagerApi.encounterReasons().map { EncounterReason.create(it) }
        }

    override fun logout(logoutCallback: LogoutCallback) =
        run<Unit>(logoutCallback::onFailed, { logoutCallback.onSuccess() }) {
            coroutinePagerApi.logout()
            // Runs only after the server logout returned without throwing, and is skipped when no
            // Mixpanel instance was given.
            mixpanel?.reset()
        }

    override fun updatePushNotificationToken(
        pushToken: String,
        callback: Pager.UpdatePushNotificationTokenCallback,
    ) = run<Unit>(callback::onFailed, { callback.onSuccess() }) {
        UpdatePushTokenTask(coroutinePagerApi).exec(pushToken)
    }

    override fun unreadMessagesCount(unreadMessagesCountCallback: UnreadMessagesCountCallback) =
        run(unreadMessagesCountCallback::onError, unreadMessagesCountCallback::onSuccess) {
            coroutinePagerApi.unreadMessagesCount().count()
        }

    override fun cancelOperations() {
        // Cancels only the child coroutines. The scope's own job stays active, so later calls can
        // still launch.
        scope.coroutineContext.cancelChildren()
    }
}
