/*
 * Gson-mapped lab order carrying requisition, vendor, provider, dates, test codes and results.
 * Codes and results are stored as private Impl lists and handed out through the interface types.
 * The first read of results sets each result's reviewed flag from reviewDate, so results must be
 * reached through that getter for the flag to be set.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.LabCode
import com.taldavo.sdk.entity.visit.LabOrder
import com.taldavo.sdk.entity.visit.LabOrderResult
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Implementation of [LabOrder].
 */
class LabOrderImpl : AbsHashableEntity(), LabOrder {

    override val hashable: Array<Any?>
        get() = arrayOf(requisitionId, resolved, vendorName, orderDate ?: "", reviewDate ?: "")

    @SerializedName("requisitionId")
    @Expose
    override val requisitionId: String = ""

    @SerializedName("resolved")
    @Expose
    override val resolved: Boolean = false

    @SerializedName("vendorName")
    @Expose
    override val vendorName: String = ""

    @SerializedName("provider")
    @Expose
    override val provider: ProviderImpl? = null

    @SerializedName("orderDate")
    @Expose
    override val orderDate: Date? = null

    @SerializedName("reviewDate")
    @Expose
    override val reviewDate: Date? = null

    @SerializedName("codes")
    @Expose
    private val labCodes: List<LabCodeImpl>? = null

    @SerializedName("results")
    @Expose
    private val labOrderResults: List<LabOrderResultImpl>? = null

    /**
     * Transient, so Gson skips it by default, and every freshly deserialized order sets the flags
     * again on first access.
     */
    @Transient
    private var resultsInitialized = false

    override val results: List<LabOrderResult>?
        get() {
            // Runs once per instance: with reviewDate set, each result reports isReviewed() true,
            // and a later read does not set the flags again.
            if (!resultsInitialized) {
                labOrderResults?.forEach { it.setReviewed(reviewDate != null) }
                resultsInitialized = true
            }
            return labOrderResults
        }

    override val codes: List<LabCode>?
        get() = labCodes

    companion object {
        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<LabOrderImpl> =
            AbsParcelableEntity.EntityCreator(LabOrderImpl::class.java)
    }
}
