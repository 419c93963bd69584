/*
 * Shapes a snapshot of an AppointmentReadinessImpl as a request body. The init block copies the
 * pass flags, device names, source id and engagement id once, so later changes to the source are
 * not reflected. Platform, speeds, latency and jitter are not copied.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class AppointmentReadinessRequest(appointmentReadiness: AppointmentReadinessImpl) : AbsSDKEntity() {

    private val appointmentReadiness: AppointmentReadinessImpl

    @Expose
    @SerializedName("techCheckPassed")
    private var techCheckPassed: Boolean

    @Expose
    @SerializedName("datePassedTechCheck")
    private var datePassedTechCheck: Long? = null

    @Expose
    @SerializedName("microphonePassed")
    private val microphonePassed: Boolean

    @Expose
    @SerializedName("speakerPassed")
    private val speakerPassed: Boolean

    @Expose
    @SerializedName("cameraPassed")
    private val cameraPassed: Boolean

    @Expose
    @SerializedName("microphoneDeviceName")
    private val microphoneDeviceName: String?

    @Expose
    @SerializedName("speakerDeviceName")
    private val speakerDeviceName: String?

    @Expose
    @SerializedName("cameraDeviceName")
    private val cameraDeviceName: String?

    @Expose
    @SerializedName("sourceId")
    private val sourceId: String?

    @Expose
    @SerializedName("engagementId")
    private val engagementId: String?

    init {
        this.appointmentReadiness = appointmentReadiness
        techCheckPassed = appointmentReadiness.techCheckPassed
        // The date is sent only when the source holds millis, and otherwise stays null. The value
        // comes from the source's Date, which is built from those millis unless one was assigned,
        // so millis 1000 sends 1000.
        if (appointmentReadiness.hasPreviousTechCheck()) {
            datePassedTechCheck = appointmentReadiness.datePassedTechCheck?.time
        }
        microphonePassed = appointmentReadiness.isMicrophonePassed
        speakerPassed = appointmentReadiness.isSpeakerPassed
        cameraPassed = appointmentReadiness.isCameraPassed
        microphoneDeviceName = appointmentReadiness.microphoneDeviceName
        speakerDeviceName = appointmentReadiness.speakerDeviceName
        cameraDeviceName = appointmentReadiness.cameraDeviceName
        sourceId = appointmentReadiness.sourceId
        // Read through the getter because the source keeps engagementId private; it holds the
        // encrypted appointment id that setAppointment stores.
        engagementId = appointmentReadiness.getEngagementId()
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<AppointmentReadinessRequest>(AppointmentReadinessRequest::class.java)
    }
}
