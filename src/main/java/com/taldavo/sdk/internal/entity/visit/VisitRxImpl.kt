/*
 * Describes one prescription from a visit, as Gson fills it from JSON; the id comes from the
 * AbsIdEntity base. Text and count values are exposed directly with private setters. The boolean
 * flags sit in private fields and are read through is-prefixed getters. The drug name and
 * description are read from the nested term object. The creation date is parsed from its stored
 * text on every read.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.visit.VisitRx
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.health.TermImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class VisitRxImpl : AbsIdEntity(), VisitRx {
    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitRxImpl::class.java)
    }

    @SerializedName("createDate")
    @Expose
    private var createDateString: String? = null

    @SerializedName("dispenseAsWritten")
    @Expose
    private var dispenseAsWritten: Boolean = false

    @SerializedName("asNeeded")
    @Expose
    private var asNeeded: Boolean = false

    @SerializedName("stopWhenDirected")
    @Expose
    private var stopWhenDirected: Boolean = false

    @SerializedName("dosage")
    @Expose
    override var dosage: String? = null
        private set

    @SerializedName("duration")
    @Expose
    override var duration: String? = null
        private set

    @SerializedName("frequency")
    @Expose
    override var frequency: String? = null
        private set

    @SerializedName("instructions")
    @Expose
    override var instructions: String? = null
        private set

    @SerializedName("addlInstr")
    @Expose
    override var addlInstr: String? = null
        private set

    @SerializedName("pharmacyNote")
    @Expose
    override var pharmacyNote: String? = null
        private set

    @SerializedName("quantity")
    @Expose
    override var quantity: String? = null
        private set

    /**
     * When the key is absent, refills stays 0, the same as an explicit zero.
     */
    @SerializedName("refills")
    @Expose
    override var refills: Int = 0
        private set

    @SerializedName("measurementUnitQualifier")
    @Expose
    override var measurementUnitQualifier: String? = null
        private set

    @SerializedName("hasBeenReported")
    @Expose
    private var hasBeenReported: Boolean = false

    @SerializedName("rxInstructions")
    @Expose
    override var rxInstructions: String? = null
        private set

    @SerializedName("term")
    @Expose
    private val term: TermImpl = TermImpl()

    override val createDate: SDKLocalDate?
        get() {
            // Null or empty text gives null, so callers must handle a missing date.
            if (createDateString.isNullOrEmpty()) return null
            // This uses the String form of valueOf, unlike VisitReportImpl, which parses a number
            // and applies the default time zone.
            return SDKLocalDate.valueOf(createDateString!!)
        }

    override val description: String
        get() = term.description

    override val name: String
        get() = term.name

    override val isAsNeeded: Boolean
        get() = asNeeded

    override val isDispenseAsWritten: Boolean
        get() = dispenseAsWritten

    override val isHasBeenReported: Boolean
        get() = hasBeenReported

    override val isStopWhenDirected: Boolean
        get() = stopWhenDirected
}
