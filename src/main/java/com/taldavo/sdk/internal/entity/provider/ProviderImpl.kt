package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.LanguageImpl
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * The SDK entity representing a Provider.
 */
internal open class ProviderImpl : ProviderInfoImpl(), Provider {

    /**
     * Profile fields added on top of ProviderInfoImpl. Nullable fields stay null when the JSON
     * omits them, and ints read 0.
     */
    @Expose
    @SerializedName("internship")
    private var internship: String? = null
    @Expose
    @SerializedName("residency")
    private var residency: String? = null
    @Expose
    @SerializedName("fellowships")
    private var fellowships: String? = null
    /**
     * The field shares its name with isPCP(). Kotlin allows this because one is a property and the
     * other a function.
     */
    @Expose
    @SerializedName("isPCP")
    private var isPCP = false
    @Expose
    @SerializedName("totalRatings")
    private var totalRatings = 0
    @Expose
    @SerializedName("yearsExperience")
    private var yearsExperience = 0
    @Expose
    @SerializedName("appointmentDuration")
    private var appointmentDuration = 0
    @Expose
    @SerializedName("deferredBillingEnabled")
    private var deferredBillingEnabled = false
    @Expose
    @SerializedName("deferredBillingText")
    private var deferredBillingText: String? = null
    @Expose
    @SerializedName("canAcceptSecureMessage")
    private var canAcceptSecureMessage = false
    /**
     * Kept as text and only turned into a date when read.
     */
    @Expose
    @SerializedName("graduatingYear")
    private var graduatingYear: String? = null
    @Expose
    @SerializedName("legalText")
    private var legalText: LegalTextImpl? = null
    @Expose
    @SerializedName("boardCertificates")
    private var boardCertificates: List<String>? = null
    @Expose
    @SerializedName("spokenLanguages")
    private var spokenLanguages: List<LanguageImpl>? = null
    @Expose
    @SerializedName("statesLicensedIn")
    private var statesLicensedIn: List<String>? = null
    /**
     * Unlike the nullable fields above, these two are never null and read empty when absent.
     */
    @Expose
    @SerializedName("textGreeting")
    private val textGreeting: String = ""
    @Expose
    @SerializedName("schoolName")
    private val schoolName: String = ""

    override fun getLegalText(): LegalTextImpl? {
        return legalText
    }

    override fun getAppointmentDuration(): Int {
        return appointmentDuration
    }

    override fun getBoardCertificates(): List<String>? {
        return boardCertificates
    }

    override fun getCanAcceptSecureMessage(): Boolean {
        return canAcceptSecureMessage
    }

    override fun getDeferredBillingText(): String? {
        return deferredBillingText
    }

    override fun getFellowships(): String? {
        return fellowships
    }

    /**
     * Null or empty text gives null. Any other text must be a whole number, or toLong throws
     * NumberFormatException. For example, "2005" becomes SDKLocalDate.valueOf(2005L).
     */
    override fun getGraduatingYear(): SDKLocalDate? {
        return if (graduatingYear?.isNotEmpty() == true) SDKLocalDate.valueOf(graduatingYear!!.toLong()) else null
    }

    override fun getInternship(): String? {
        return internship
    }

    override fun getResidency(): String? {
        return residency
    }

    override fun getSchoolName(): String {
        return schoolName
    }

    /**
     * Returns the list held by this object, not a copy.
     */
    override fun getSpokenLanguages(): List<LanguageImpl>? {
        return spokenLanguages
    }

    override fun getStatesLicensedIn(): List<String>? {
        return statesLicensedIn
    }

    override fun getTextGreeting(): String {
        return textGreeting
    }

    override fun getTotalRatings(): Int {
        return totalRatings
    }

    override fun getYearsExperience(): Int {
        return yearsExperience
    }

    override fun isDeferredBillingEnabled(): Boolean {
        return deferredBillingEnabled
    }

    override fun isPCP(): Boolean {
        return isPCP
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ProviderImpl::class.java)
    }
}
