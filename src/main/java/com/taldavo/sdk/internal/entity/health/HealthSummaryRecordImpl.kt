/*
 * Base record for a health summary entry, filled by Gson and extended by the prescription record.
 * Name and description are forwarded to the nested term. The first and last occurrence arrive as
 * strings and are turned into SDKLocalDate on each read. The hashable array uses the raw values.
 */
package com.taldavo.sdk.internal.entity.health

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.health.HealthSummaryRecord
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import kotlin.jvm.JvmField

/**
 * Implements [HealthSummaryRecord]
 */
open class HealthSummaryRecordImpl : AbsHashableEntity(), HealthSummaryRecord {

    companion object {

        /**
         * Subclasses declare their own CREATOR, so this one only rebuilds plain
         * HealthSummaryRecordImpl objects.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            HealthSummaryRecordImpl::class.java
        )
    }

    /**
     * The raw string is kept so that an empty value can mean "no date".
     */
    @SerializedName("firstOccurrence")
    @Expose
    private val firstOccurrenceString: String = ""

    @SerializedName("lastOccurrence")
    @Expose
    private val lastOccurrenceString: String = ""

    @SerializedName("selfReported")
    @Expose
    override val isSelfReported: Boolean = false

    /**
     * The empty TermImpl default keeps name and description from reading a null term when the key
     * is absent.
     */
    @SerializedName("term")
    @Expose
    private val term: TermImpl = TermImpl()

    override val name: String
        get() = term.name

    override val description: String
        get() = term.description

    /**
     * An empty string gives null. Otherwise toLong() must parse the text, so "42" becomes 42L and
     * non-numeric text throws NumberFormatException. The default time zone is applied on every
     * read.
     */
    override val firstOccurrence: SDKLocalDate?
        get() = if (firstOccurrenceString.isEmpty()) null else SDKLocalDate.valueOf(firstOccurrenceString.toLong(), TimeZone.getDefault())

    override val lastOccurrence: SDKLocalDate?
        get() = if (lastOccurrenceString.isEmpty()) null else SDKLocalDate.valueOf(lastOccurrenceString.toLong(), TimeZone.getDefault())

    /**
     * The raw strings are listed rather than parsed dates, so the device time zone never affects
     * this array.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(firstOccurrenceString, lastOccurrenceString, isSelfReported, term)

}
