/*
 * Summarizes one past visit as Gson reads it from JSON. Member-keyed fields are exposed under
 * consumer names. The stored date text is converted to a date or a number on every read, not once
 * at load time. The hashable array names the six values this entity offers its base class, and
 * dateString appears there as the raw text rather than the converted date.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.visit.VisitReport
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import java.util.TimeZone

class VisitReportImpl : AbsHashableEntity(), VisitReport {
    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitReportImpl::class.java)
    }

    @SerializedName("providerName")
    @Expose
    override var providerName: String? = null
        private set

    @SerializedName("memberProxyName")
    @Expose
    private var memberProxyName: String? = null
    override val consumerProxyName: String?
        get() = memberProxyName

    @SerializedName("date")
    @Expose
    private var dateString: String? = null
    /**
     * The text must hold a whole number. Null or empty gives null; otherwise toLong parses it and
     * SDKLocalDate builds the date in the device's default time zone. Non-numeric text such as
     * "abc" throws NumberFormatException on each read.
     */
    override val date: SDKLocalDate?
        get() = dateString?.takeIf { it.isNotEmpty() }?.let { SDKLocalDate.valueOf(it.toLong(), TimeZone.getDefault()) }
    // -1 when no date is set
    override val rawDate: Long
        get() = if (!dateString.isNullOrEmpty()) dateString!!.toLong() else -1

    @SerializedName("disposition")
    @Expose
    override var disposition: String? = null
        private set

    @SerializedName("completed")
    @Expose
    private var completed: Boolean = false
    override val isCompleted: Boolean
        get() = completed

    @SerializedName("schedule")
    @Expose
    override var schedule: VisitScheduleImpl? = null
        private set

    @SerializedName("endReason")
    @Expose
    override var endReason: String? = null
        private set

    @SerializedName("specialty")
    @Expose
    override var specialty: ProviderTypeImpl? = null
        private set

    @SerializedName("memberName")
    @Expose
    private val memberName: String = ""
    override val consumerName: String
        get() = memberName

    /**
     * The raw dateString is used instead of date, so building this array never parses the text or
     * depends on the device time zone.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(providerName, consumerName, consumerProxyName, dateString, disposition, isCompleted)
}
