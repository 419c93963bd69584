/*
 * Connects a WebView page to native event storage in both directions. Events from the page's
 * JavaScript bridge are parsed, announced to listeners, persisted, and an SDKReady event advances
 * the state object. Native MobSdkEvents are recorded and later pushed into the page through an
 * injected dispatch function. A SamplingEventQueue loaded once at construction is shared by these
 * paths and is saved through EventPersistence after each change. attachWebView must run before
 * posting, because every send goes through the attached view and does nothing while it is null.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.MobSdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.WebSdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.JavascriptBridge
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkEventHandler
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkInterfaceApi
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.persistence.EventPersistence
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.InitialState
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.SamplingEventQueue
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.WebSdkState

open class WebSdkInterface constructor(private val application: Application): SdkInterfaceApi, SdkEventHandler {
    companion object {
        @JvmStatic
        val interfaceName: String = "calbenoSdkInterface"
        @JvmStatic
        val logTag: String = "SDK_Event_Interface"
    }
    var webSDKObservers = ArrayList<WebSdkInterfaceListener>()

    /**
     * Loaded once here; later changes are made in memory and written back by each caller of
     * EventPersistence.save.
     */
    private val persistedState: SamplingEventQueue = EventPersistence.load(application)
    private var state: WebSdkState = InitialState(this)

    private var clientWebView: WebView? = null
    private val postMessageFunction: String = "postMessageToCalbenoWebSdk"

    /**
     * The page function wraps each event in a 'calbenoSdk' CustomEvent on window. Stored events
     * are sent only from the evaluation callback, so the function exists before any call to it.
     */
    private fun injectCustomMessageSenderAndSendEvents() {
        val dispatchFunctionDeclaration = "function $postMessageFunction(event) { window.dispatchEvent(new CustomEvent('calbenoSdk', { detail: event })); return event;}; "
        val successfullyAddedCalbenoSdkHandler = "$postMessageFunction('successfully added $postMessageFunction method');"
        val functionToInject = dispatchFunctionDeclaration + successfullyAddedCalbenoSdkHandler
        clientWebView?.evaluateJavascript(functionToInject) { result ->
            this.sendMobSdkEvents()
            Logging.log(Logging.LogLevel.DEBUG, logTag, "Tried injecting $postMessageFunction method: $result")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun attachInterfaceToWebView(){
        // With a null view this !! throws, and attachWebView's catch logs the error instead of
        // crashing.
        clientWebView!!.settings.javaScriptEnabled = true
        clientWebView!!.addJavascriptInterface(JavascriptBridge(this), interfaceName)

    }

    /**
     * Sorts the list in place, newest first, so the caller's list stays reordered. It returns the
     * newest event whose type is a SdkEventType value, or null. For example, times 5 and 9 give
     * the event at 9 if its type is recognised.
     */
    private fun getLatestSupportedUpdate(newEvents: MutableList<WebSdkEvent>): WebSdkEvent? {
        if (newEvents.size > 1) {
            val eventTimeComparator = WebSdkEventTimeComparator()
            newEvents.sortWith(eventTimeComparator)
        }

        for (event in newEvents) {
            if (SdkEventType.values().contains(event.type)) {
                return event
            }
        }
        return null
    }
    private fun getSamplingEventsJson(): String {
        return Gson().toJson(persistedState.getSortedEvents())
    }

    private fun notifyWebSdkInterfaceListenerIfNecessary(newEvents: MutableList<WebSdkEvent>) {
        getLatestSupportedUpdate(newEvents)?.let {
            // All listeners get the received callback before any of them gets the state-change
            // request.
            webSDKObservers.forEach { listener -> listener.onWebSDKEventReceived(it.type) }
            webSDKObservers.forEach { listener -> listener.onStateChangeRequested(it.type) }
        }
    }

    private fun parseJsonAsArrayOfEvents(json: String?): MutableList<WebSdkEvent> {
        val type = object : TypeToken<MutableList<WebSdkEvent>>() {}.type
        try {
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            Logging.log(Logging.LogLevel.WARN, logTag, "Error decoding received JSON as array of events: ${e.message}")
        }
        return mutableListOf()
    }

    private fun parseJsonAsSingleEvent(json: String?): WebSdkEvent? {
        val type = object : TypeToken<WebSdkEvent>() {}.type
        try {
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            Logging.log(Logging.LogLevel.ERROR, logTag, "Error decoding JSON as single event: ${e.message}")
        }
        return null
    }

    /**
     * Tries to parse a JSON array first. If that yields nothing, it parses the input as a single
     * object and wraps it, so callers always get a list, which may be empty.
     */
    private fun parseWebSdkDataFromJson(json: String?): MutableList<WebSdkEvent> {
        var parsed = parseJsonAsArrayOfEvents(json)
        if (parsed.isEmpty()) {
            parseJsonAsSingleEvent(json)?.let {
                parsed.add(it)
            }
        }
        return parsed

    }

    private fun sendMobSdkEvent(event: MobSdkEvent) {

        val stringifiedEvent = Gson().toJson(event)
        val dispatchFnCallString = "$postMessageFunction('$stringifiedEvent')"
        clientWebView?.evaluateJavascript(dispatchFnCallString) { value ->
            Logging.log(Logging.LogLevel.DEBUG, logTag, "WebSdkInterface returned " + value)
        }
    }

    private fun sendMobSdkEvents() {
        // Iterates over a copy, so changes to the persisted list during sending don't disturb the
        // loop.
        for (e in ArrayList(events)) {
            val stringifiedEvent = Gson().toJson(e)
            val dispatchFnCallString = "$postMessageFunction('$stringifiedEvent')"
            clientWebView?.evaluateJavascript(dispatchFnCallString) { value ->
                Logging.log(Logging.LogLevel.DEBUG, logTag, "WebSdkInterface returned " + value)
            }
        }
    }

    override fun attachWebView(clientWebView: WebView?) {
        try {
            this.clientWebView = clientWebView
            attachInterfaceToWebView()
        } catch (e: Exception) {
            Logging.alwaysLog(
                Logging.LogLevel.ERROR,
                logTag,
                "Error attaching WebSdkInterface to WebView: ${e.message}"
            )
        }
    }

    /**
     * Read from the shared queue each time rather than cached.
     */
    override val events: ArrayList<SdkEvent>
        get() = persistedState.getEvents()

    override val samplingData: String
        get() = getSamplingEventsJson()

    /**
     * Only MobSdkEvents are stored, but every call saves the queue and passes the event, even
     * null, to the current state.
     */
    override fun logEvent(event: BaseEvent?) {
        if (event is MobSdkEvent) {
            persistedState.addEvent(event)
        }

        EventPersistence.save(application, persistedState)

        state.transition(event)
    }

    override fun onDataReceived(json: String?) {
        // The notify step sorts newEvents newest first, so addEvents stores them in that order.
        val newEvents = parseWebSdkDataFromJson(json)

        if (newEvents.isNotEmpty()) {
            notifyWebSdkInterfaceListenerIfNecessary(newEvents)

            persistedState.addEvents(newEvents)
            EventPersistence.save(application, persistedState)
        }

        // Runs after sorting, so if several SDKReady events arrive, only the newest one drives the
        // transition. This check runs even for an empty list, where it finds nothing.
        newEvents.firstOrNull { it.type ==  SdkEventType.SDKReady }?.let {
            state = state.transition(it)
        }
    }

    fun postAllEvents() {
        // WebView script evaluation has to happen on the main thread, so the work is posted to the
        // main Looper.
        Handler(Looper.getMainLooper()).post(Runnable { injectCustomMessageSenderAndSendEvents() })
    }

    /**
     * Logs one CustomParameter event per configured key. A key with a null value still produces an
     * event, just without a parameter: {a:1, b:null} yields two events, and only the first carries
     * a parameter.
     */
    fun postCustomParameters() {
        val cpps = CoreContext.getInstance().getConfiguration().getCpps()

        for (key in cpps.keys) {
            val event = MobSdkEvent(SdkEventType.CustomParameter,"")
            val value = cpps[key]
            if (value != null) {
                event.addCustomParameter(key, value)
            }
            logEvent(event)
        }
    }

    fun postEvent(event: MobSdkEvent) {
        Handler(Looper.getMainLooper()).post(Runnable { sendMobSdkEvent(event) })
    }

    override fun registerSdkEventListener(listener: WebSdkInterfaceListener) {
        webSDKObservers.add(listener)
    }

    /**
     * Clears and saves only the stored events; listeners, the attached view and the state object
     * stay as they are.
     */
    override fun reset() {
        persistedState.clearEvents()
        EventPersistence.save(application, persistedState)
    }

    override fun unregisterSdkEventListener(listener: WebSdkInterfaceListener) {
        webSDKObservers.remove(listener)
    }

    // Orders events newest first
    class WebSdkEventTimeComparator : Comparator<WebSdkEvent> {
        /**
         * Arguments are swapped, giving descending order; compareValues treats a null time as
         * smallest, so those events sort last.
         */
        override fun compare(a: WebSdkEvent, b: WebSdkEvent): Int = compareValues(b.time, a.time)
    }
}
