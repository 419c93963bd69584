/*
 * Sends device, app configuration and signed-in user details to the analytics client as the
 * current user's profile properties, then adds one to an authentication counter. It reads global
 * state from SDKProvider and from the given pager session, so both must be set up before report is
 * called.
 */
package com.pelsarix.sdk

class MixpanelSessionReporter(private val mixpanel: Mixpanel, private val pushToken: String?) {
    fun report(pagerSession: PagerSession, authMode: String) {
        val osVersion    = SDKProvider.osVersion()
        // The !! makes report throw before anything is sent if SDKProvider has no configuration
        // yet.
        val configuration = SDKProvider.configuration()!!
        val apiKey       = configuration.apiKey()
        val appId        = configuration.appId()
        val appVersion   = configuration.appVersion()
        val sdkLanguage  = configuration.locale().toLanguageTag()
        val userId       = pagerSession.user().id()
        val orgName      = pagerSession.user().organization().name()

        // Identify runs first so that the profile params and the counter below attach to this user
        // id.
        mixpanel.identify(userId)

        val params = object: HashMap<String, String?>() {
            init {
                put("sdk-platform", "android")
                put("sdk-version", "3.20.4")
                put("sdk-platform-version", mixpanel.sdkPlatformVersion())
                put("os-version", osVersion)
                put("sdk-api-key", apiKey)
                put("app-identifier", appId)
                put("app-version", appVersion)
                put("sdk-language", sdkLanguage)
                put("sdk-user", userId)
                put("org name", orgName)
                // pushToken may be null and is put into the map as a null entry.
                put("push token", pushToken)
                put("auth mode", authMode)
            }
        }
        mixpanel.addPeopleParams(params)
        mixpanel.increment("auth count")
    }
}
