/*
 * Holds the result of an appointment readiness check. Gson fills it from, and writes it to, the
 * JSON names on each field: platform, pass flags for the check and for the microphone, speaker and
 * camera, device names and network figures. The pass date arrives as epoch millis and becomes a
 * Date on first read, while hasPreviousTechCheck looks only at those millis. setAppointment and
 * setSourceId fill the two identifiers, and AppointmentReadinessRequest copies a subset of these
 * fields into an outgoing body.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.AppointmentReadiness
import com.taldavo.sdk.entity.visit.Appointment
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.visit.AppointmentImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.jvm.JvmField

class AppointmentReadinessImpl : AbsSDKEntity(), AppointmentReadiness {

    @Expose
    @SerializedName("platformType")
    override val platformType: PlatformTypeImpl? = null

    @Expose
    @SerializedName("platformVersion")
    override val platformVersion: String? = null

    @Expose
    @SerializedName("enrolled")
    override val isEnrolled: Boolean = false

    @Expose
    @SerializedName("techCheckEnabled")
    override val isTechCheckEnabled: Boolean = false

    @Expose
    @SerializedName("techCheckPassed")
    override var techCheckPassed: Boolean = false

    @Expose
    @SerializedName("readyForAppointment")
    override val isReadyForAppointment: Boolean = false

    @Expose
    @SerializedName("datePassedTechCheck")
    private var datePassedTechCheckMillis: Long? = null

    // Built lazily from the serialized epoch millis.
    @Transient
    override var datePassedTechCheck: Date? = null
        get() {
            // The Date is built once and cached, so e.g. millis 0 gives the epoch on first read.
            // Assigning a Date later does not change the millis, and assigning null makes the next
            // read rebuild the Date from the millis.
            if (field == null && datePassedTechCheckMillis != null) {
                field = Date(datePassedTechCheckMillis!!)
            }
            return field
        }

    @Expose
    @SerializedName("microphonePassed")
    override var isMicrophonePassed: Boolean = false

    @Expose
    @SerializedName("speakerPassed")
    override var isSpeakerPassed: Boolean = false

    @Expose
    @SerializedName("cameraPassed")
    override var isCameraPassed: Boolean = false

    @Expose
    @SerializedName("downloadSpeedMbps")
    override var downloadSpeedMbps: Double = 0.0

    @Expose
    @SerializedName("uploadSpeedMbps")
    override var uploadSpeedMbps: Double = 0.0

    @Expose
    @SerializedName("latencyMs")
    override var latencyMs: Long = 0

    @Expose
    @SerializedName("jitter")
    override var jitter: Long = 0

    @Expose
    @SerializedName("microphoneDeviceName")
    override var microphoneDeviceName: String? = null

    @Expose
    @SerializedName("speakerDeviceName")
    override var speakerDeviceName: String? = null

    @Expose
    @SerializedName("cameraDeviceName")
    override var cameraDeviceName: String? = null


    /**
     * Depends on the raw millis, so a Date assigned only through the setter does not count as a
     * previous check.
     */
    override fun hasPreviousTechCheck(): Boolean = datePassedTechCheckMillis != null

    @Expose
    @SerializedName("sourceId")
    override var sourceId: String? = null
        private set

    override fun setSourceId(sourceId: String) {
        this.sourceId = sourceId
    }

    @Expose
    @SerializedName("engagementId")
    private var engagementId: String? = null

    fun getEngagementId(): String? = engagementId

    override fun setAppointment(appointment: Appointment?) {
        // Keeps only the encrypted id. A null appointment clears it, and an Appointment that is
        // not an AppointmentImpl throws ClassCastException.
        engagementId = (appointment as AppointmentImpl?)?.id?.encryptedId
    }

    companion object {
        /**
         * JvmField exposes the Parcelable creator as a static field, which Android needs to find
         * it.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<AppointmentReadinessImpl>(
            AppointmentReadinessImpl::class.java
        )
    }
}
