/*
 * Builds a device integration request for a visit and its exam data entries, sending only the
 * visit's id alongside the entries. Assigning visit recomputes visitId, so the two stay in step
 * whenever the visit changes through the property.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.DeviceIntegrationRequest
import com.taldavo.sdk.entity.consumer.ExamDataRequest
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.visit.VisitImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceIntegrationRequestImpl : AbsParcelableEntity, DeviceIntegrationRequest {

    internal constructor() : super()

    constructor(visit: Visit?) : super() {
        if (visit != null) {
            this.visit = visit
            updateVisitId(visit)
        }
    }

    @Expose
    @SerializedName("visitId")
    private var visitId: String? = null

    @Expose
    @SerializedName("examDataEntries")
    private var examDataEntries: List<ExamDataRequestImpl> = emptyList()

    /**
     * Marked transient so Gson leaves the visit object out of the JSON. The default VisitImpl is
     * assigned without going through the setter, so visitId stays null until a visit is set.
     */
    @Transient
    override var visit: Visit = VisitImpl()
        set(value) {
            field = value
            updateVisitId(value)
        }

    // Only a VisitImpl carries an id; any other visit clears the visit id
    private fun updateVisitId(visit: Visit) {
        visitId = (visit as? VisitImpl)?.id?.encryptedId
    }

    override var examData: List<ExamDataRequest>
        get() = examDataEntries
        set(value) {
            examDataEntries = value as List<ExamDataRequestImpl>
        }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DeviceIntegrationRequestImpl::class.java)
    }
}
