/*
 * Represents one SDK event as a name, a creation time and a string map of data, and is the base
 * for both origin-specific events. Gson writes event, data and time under those keys, and the
 * typed properties parse values back out of data or the name, using defaults when parsing fails.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.enums.EventTrigger
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType

import java.util.Date
import java.util.HashMap

open class SdkEvent(
    eventType: String,
    surveyId: String
    ) : BaseEvent(), Comparable<SdkEvent> {
    @Suppress("PropertyName")
    @SerializedName("event")
    private val event: String = eventType

    /**
     * Starts with only surveyId; setNotificationType and setEventTrigger add their keys later.
     */
    @SerializedName("data")
    val data: HashMap<String, String> = hashMapOf("surveyId" to surveyId)

    /**
     * Set once at construction in epoch milliseconds; compareTo uses nothing else, so two events
     * created in the same millisecond compare as equal.
     */
    @SerializedName("time")
    override val time : Long = Date().time

    override fun compareTo(other: SdkEvent): Int {
        return time.compareTo(other.time)
    }

    /**
     * Clearing first also drops surveyId, notificationType and eventTrigger, so their getters then
     * return null, IN_SESSION and CriteriaMet.
     */
    fun addCustomParameter(key: String, value: String) {
        data.clear()
        data["name"] = key
        data["value"] = value
    }

    fun setNotificationType(notificationType: String) {
        data["notificationType"] = notificationType
    }

    fun setEventTrigger(eventTrigger: EventTrigger) {
        data["eventTrigger"] = eventTrigger.name
    }

    override val notificationType: IConfiguration.NotificationType
        get() {
            return try {
                // A missing key fails the !! and an unknown name fails valueOf; the catch handles
                // both.
                IConfiguration.NotificationType.valueOf(data["notificationType"]!!)
            }
            catch(ex: Exception){
                IConfiguration.NotificationType.IN_SESSION
            }
        }

    override val eventTrigger: EventTrigger
        get() {
            return try {
                EventTrigger.valueOf(data["eventTrigger"]!!)
            }
            catch(ex: Exception){
                EventTrigger.CriteriaMet
            }
        }

    override val surveyId: String?
        get() {
            return data["surveyId"]
        }

    override val type: SdkEventType
        get() {
            return try {
                SdkEventType.valueOf(event)
            } catch (exception: IllegalArgumentException){
                // Unrecognised event names map to Unknown
                SdkEventType.Unknown
            }
        }

    /**
     * Compares only time, surveyId and event name, the same fields hashCode combines, so origin
     * and any other data entries are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SdkEvent

        if (time != other.time) return false
        if (surveyId != other.surveyId) return false
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * (31 * time.hashCode() + (surveyId?.hashCode() ?: 0)) + event.hashCode()
    }
}
