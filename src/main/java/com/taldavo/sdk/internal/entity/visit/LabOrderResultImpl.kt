/*
 * Gson-mapped lab result with a status, a received date and a PDF id, plus a reviewed flag that
 * has no serialized name. LabOrderImpl sets that flag when its results are first read.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.LabOrderResult
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.Id
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Implementation of [LabOrderResult].
 */
internal class LabOrderResultImpl : AbsHashableEntity(), LabOrderResult {

    /**
     * Starts false; only setReviewed changes it, and LabOrderImpl calls that from its results
     * getter.
     */
    private var reviewed: Boolean = false

    fun setReviewed(reviewed: Boolean) {
        this.reviewed = reviewed
    }

    fun isReviewed(): Boolean = reviewed

    /**
     * Equality uses status, receivedDate and pdfId, not reviewed. A null receivedDate is replaced
     * by an empty string.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(status, receivedDate ?: "", pdfId ?: "")

    @SerializedName("receivedDate")
    @Expose
    override val receivedDate: Date? = null

    @SerializedName("status")
    @Expose
    override val status: String = ""

    /**
     * Null when the result has no PDF; the hashable array replaces that null with an empty string.
     */
    @SerializedName("pdfId")
    @Expose
    override val pdfId: Id? = null

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<LabOrderResultImpl> =
            AbsParcelableEntity.EntityCreator(LabOrderResultImpl::class.java)
    }
}
