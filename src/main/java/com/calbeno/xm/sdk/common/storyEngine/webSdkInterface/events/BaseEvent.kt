package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events

import com.google.gson.Gson
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.enums.EventTrigger
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventOrigin
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType

abstract class BaseEvent {
    val calbenoSdk: Boolean = true

    abstract val type: SdkEventType
    abstract val time: Long
    abstract val notificationType: IConfiguration.NotificationType
    abstract val eventTrigger: EventTrigger
    abstract val surveyId: String?

    var origin: SdkEventOrigin = SdkEventOrigin.Undefined

    /**
     * Gson writes only backing fields, including calbenoSdk and origin; getter-only overrides in
     * SdkEvent have none and are omitted.
     */
    fun getJson(): String {
        return Gson().toJson(this)
    }
}
