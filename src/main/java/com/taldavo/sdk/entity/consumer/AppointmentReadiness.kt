package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.visit.Appointment
import java.util.Date

/**
 * Represents the appointment readiness for a consumer.
 */
public interface AppointmentReadiness : SDKEntity {

    /**
     * This is a record of which camera was approved on the last successful tech check.
     */
    public var cameraDeviceName: String?

    /**
     * The date that the consumer passed the tech check.
     */
    public var datePassedTechCheck: Date?

    /**
     * The recorded download speed in Mbps.
     */
    public var downloadSpeedMbps: Double

    /**
     * The recorded jitter in milliseconds.
     */
    public var jitter: Long

    /**
     * The recorded latency delta in milliseconds.
     */
    public var latencyMs: Long

    /**
     * The microphone device name in which the consumer has chosen to use within the application.
     * This is a record of which microphone device name in which was approved on the last successful tech
     * check. In some instances, the same device name is used for both the Camera and Microphone, when that is the case, these two properties will have the same value.
     */
    public var microphoneDeviceName: String?

    /**
     * The name (type) of the consumers platform type (ie iPhone)
     */
    public val platformType: PlatformType?

    /**
     * The consumers platform version.
     */
    public val platformVersion: String?

    /**
     * The studies internal ID.
     */
    public val sourceId: String?

    /**
     * The speaker device name in which the consumer has chosen to use within the application. This is a record of which speaker device name in which was approved on the last successful tech
     * check.
     */
    public var speakerDeviceName: String?

    /**
     * The recorded upload speed in Mbps.
     */
    public var uploadSpeedMbps: Double

    /**
     * Returns true if the consumer has passed the Tech Check prior to this call.
     */
    public fun hasPreviousTechCheck(): Boolean

    /**
     * Used to designate whether or not the consumer's camera passed the tech check.
     */
    public var isCameraPassed: Boolean

    /**
     * The status of whether a consumer is enrolled in the application.
     */
    public val isEnrolled: Boolean

    /**
     * Used to designate whether or not the consumer's microphone passed the tech check.
     */
    public var isMicrophonePassed: Boolean

    /**
     * The status of whether a consumer is ready for it's appointment on their current device.
     */
    public val isReadyForAppointment: Boolean

    /**
     * Used to designate whether or not the consumer's speaker passed the tech check.
     */
    public var isSpeakerPassed: Boolean

    /**
     * The status of whether a consumer needs to perform a tech check prior to their appointment.
     */
    public val isTechCheckEnabled: Boolean

    /**
     * Used to set the appointment that will go through appointment readiness.
     */
    public fun setAppointment(appointment: Appointment?)

    /**
     * The status of whether a consumer has passed the Tech Check.
     */
    public var techCheckPassed: Boolean

    /**
     * Used to set a study's internal ID.
     */
    public fun setSourceId(sourceId: String)

}
